/*
 * Stand-in for Fragmentation 1.3 (me.yokeyword.fragmentation), not served by Maven Central: only
 * the members this app calls.
 */
package me.yokeyword.fragmentation;

import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

/** An AppCompatActivity whose back press goes through {@link #onBackPressedSupport()}. */
public class SupportActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /**
     * Back: pops the fragment back stack while it holds more than one entry, otherwise finishes
     * the activity. Subclasses override it to do something else.
     */
    public void onBackPressedSupport() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 1) {
            manager.popBackStack();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    /**
     * The fragment of this class in the activity's fragment manager: the one tagged with the class
     * name, else the first of that class; null when there is none.
     */
    @Nullable
    public <T extends Fragment> T findFragment(Class<T> fragmentClass) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment tagged = manager.findFragmentByTag(fragmentClass.getName());
        if (fragmentClass.isInstance(tagged)) {
            return fragmentClass.cast(tagged);
        }
        for (Fragment fragment : manager.getFragments()) {
            if (fragment != null && fragment.getClass() == fragmentClass) {
                return fragmentClass.cast(fragment);
            }
        }
        return null;
    }
}
