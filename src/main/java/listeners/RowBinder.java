package listeners;

import adapter.StationClickListener;

import app.core.SharedHolder;
import app.online.zambia.radio1.R;
import app.reports.AppUtils;
import app.util2.MultiTypeHandler;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import fragments.PopularPostsFragment;

import lantevik.voxradio.activity.SignInActivity;

import network.RequestTask;

import sections.HomeSectionAdapter;

/**
 * Kind 3 (SignInActivity): the Firebase sign-in finished; the user then logs in at the server as a
 * Google user (SharedHolder handles the reply). openItem, after the item's ad: kind 4 (GridAdapter)
 * opens the banner's stations; kind 11 (HomeSectionAdapter) opens the item of section index type;
 * kind 23 (MultiTypeHandler of PopularPostsFragment) plays the station after its rewarded ad.
 */
public class RowBinder implements OnCompleteListener, StationClickListener {
    public final Object target;
    public final int kind;

    public RowBinder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        SignInActivity a = (SignInActivity) target;
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (task.isSuccessful() && user != null) {
            new RequestTask(new SharedHolder(a, user.getUid()), a.authHelper.buildRequest("user_login", 0, "", "", "", "", "",
                    user.getDisplayName(), user.getEmail(), "", "", user.getUid(), "", "Google", null), 1).execute();
        } else {
            AppUtils.showToast(a, a.getString(R.string.err_login_google));
        }
    }

    @Override
    public void openItem(int position, String type) {
        switch (kind) {
            case 4 -> new MultiTypeHandler(target, 0).openItem(position, type);
            case 11 -> ((HomeSectionAdapter) target).openItem(position, type);
            default -> ((PopularPostsFragment) ((MultiTypeHandler) target).getTarget()).openStation(position);
        }
    }
}
