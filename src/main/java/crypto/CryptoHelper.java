package crypto;

import android.content.Context;
import android.content.SharedPreferences;

import clicks.ItemClickListener;

import fragments.LatestPostsFragment;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Kind 0 (target: Context): AES encryption of stored preference values, with a random key kept in
 * the app's private "crypto" preferences. Kind 10 (target: LatestPostsFragment): the click listener
 * of that fragment's station list.
 */
public class CryptoHelper implements ItemClickListener {
    public final Object target;
    public final int kind;

    public CryptoHelper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    private SecretKeySpec key() {
        SharedPreferences keys = ((Context) target).getSharedPreferences("crypto", Context.MODE_PRIVATE);
        String k = keys.getString("key", "");
        if (k.isEmpty()) {
            byte[] b = new byte[16];
            new SecureRandom().nextBytes(b);
            k = Base64.getEncoder().encodeToString(b);
            keys.edit().putString("key", k).commit();
        }
        return new SecretKeySpec(Base64.getDecoder().decode(k), "AES");
    }

    // Base64 of a random IV followed by the AES/CBC cipher text.
    public String encrypt(String text) {
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[16 + body.length];
            System.arraycopy(iv, 0, out, 0, 16);
            System.arraycopy(body, 0, out, 16, body.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // An empty or unreadable value decrypts to "".
    public String decrypt(String text) {
        try {
            byte[] b = Base64.getDecoder().decode(text);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key(), new IvParameterSpec(b, 0, 16));
            return new String(cipher.doFinal(b, 16, b.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    // A premium station: spends a credit, or without credits asks for a rewarded ad.
    public void onCreditClick(int position) {
        ((LatestPostsFragment) target).ads.loadWithCredit(position, (LatestPostsFragment) target);
    }

    public void onAdClick(int position) {
        ((LatestPostsFragment) target).ads.loadItem(position, "");
    }
}
