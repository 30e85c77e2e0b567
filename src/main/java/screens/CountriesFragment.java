package screens;

import androidx.appcompat.widget.e3;

import mediacontrol.ActionDispatcher;

// The countries grid whose search box opens CountrySearchFragment (ActionDispatcher kind 22).
public class CountriesFragment extends CategoryFragment {
    @Override
    protected e3 searcher() {
        return new ActionDispatcher(this, 22);
    }
}
