/*
 * Hosts the home screen. On view creation it places a HomeFragment into the fragment_dash
 * container through the child fragment manager, then sets the activity's action bar title. The
 * title doubles as the fragment tag and the back-stack name.
 */
package app.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import galdavio.shahjaleel.activity.MainActivity;

import com.galdavio.shahjaleel.R;

import java.util.Objects;


public class DashboardFragment extends Fragment {
    public FragmentManager fragmentManager;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parseState = inflater.inflate(R.layout.fragment_dashboard, container, false);
        setHasOptionsMenu(true);
        this.fragmentManager = getChildFragmentManager();
        HomeFragment fragment = new HomeFragment();
        String title = getString(R.string.nav_home);
        androidx.fragment.app.FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        transaction.setTransition(androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // When the title matches the search label, the fragment at the back-stack-count index is
        // hidden and the new one is added on the back stack, so Back returns to it. Otherwise,
        // replace discards whatever was in the container.
        if (title.equals(getString(R.string.search))) {
            Fragment herculesRequest = (Fragment) this.fragmentManager.getFragments().get(this.fragmentManager.getBackStackEntryCount());
            transaction.hide(herculesRequest);
            transaction.add(R.id.fragment_dash, fragment, title);
            transaction.addToBackStack(title);
        } else {
            transaction.replace(R.id.fragment_dash, fragment, title);
        }
        transaction.commit();
        // A failed cast to MainActivity or a missing action bar both land in the catch, so a title
        // failure does not stop the view from being returned.
        try {
            ActionBar actionBar = ((MainActivity) requireActivity()).getSupportActionBar();
            Objects.requireNonNull(actionBar);
            actionBar.setTitle(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parseState;
    }
}
