/*
 * Controls one game project's page. It holds a tab bar and a two-page pager: a guessing list first
 * and a living list second. The project comes from the arguments as an id and is rebuilt with
 * GameProject.valueOf. When the parent is a GuessFragment, this fragment observes the parent's
 * shared GuessState for its own lifecycle. Event-bus messages for this fragment's project return
 * the pager to its first page.
 */
package com.dravoro.lydj.fragment;

import android.os.Bundle;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.dravoro.lydj.R;
import com.dravoro.lydj.config.GameProject;
import com.dravoro.lydj.layout.GuessTabLayout;

import app.dialog.EventBusFragment;
import app.listener2.GuessSubTabListener;
import app.listener2.GuessSubPagerAdapter;
import app.listener2.GuessSubPageChangeListener;
import app.listener2.GuessStateObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 竞猜页面控制器
 */
public class GuessSubFragment extends EventBusFragment {

    public List<Fragment> children = new ArrayList<>();

    @BindView(R.id.app_bar) public AppBarLayout appBarLayout;
    @BindView(R.id.layout) public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.guess_tab_layout) public GuessTabLayout guessTabLayout;
    @BindView(R.id.vp) public ViewPager viewPager;

    public static final String KEY_PROJECT_ID = "PROJECT_ID";
    public GameProject project;

    public static GuessSubFragment newInstance(GameProject project) {
        GuessSubFragment guessSubFragment = new GuessSubFragment();
        Bundle bundle = new Bundle();
        // Stores the project as an int id; initData turns it back into a GameProject with valueOf.
        bundle.putInt(KEY_PROJECT_ID, project.getYeZiId());
        guessSubFragment.setArguments(bundle);
        return guessSubFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guess_sub;
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            project = GameProject.valueOf(getArguments().getInt(KEY_PROJECT_ID));
        } else {
            // With no arguments, the page falls back to the ALL project.
            project = GameProject.ALL;
        }
        guessTabLayout.setOnGuessTabSelectedListener(new GuessSubTabListener(this));
        // Order matters: index 0 is the guessing page that onEventBusMessage returns to, and index
        // 1 is the living page.
        children.add(GuessSubGuessingFragment.newInstance(project));
        children.add(GuessSubLivingFragment.newInstance(project));

        viewPager.setOffscreenPageLimit(children.size());
        viewPager.setAdapter(new GuessSubPagerAdapter(this, getChildFragmentManager()));
        viewPager.addOnPageChangeListener(new GuessSubPageChangeListener(this));

        if (getParentFragment() instanceof GuessFragment) {
            GuessFragment guessFragment = (GuessFragment) getParentFragment();
            // Passing this fragment as the lifecycle owner means the observer gets updates only
            // while this fragment is active, and is removed when it is destroyed.
            guessFragment.getState().observe(this, new GuessStateObserver(this));
        }
    }

    public int getCurrentPage() {
        // Returns 0 before the views are bound, so GuessFragment.onResume can call this early.
        if (viewPager == null){
            return 0;
        } else {
            return viewPager.getCurrentItem();
        }
    }

    @Override
    public void onEventBusMessage(int type, Bundle bundle) {
        boolean consumer = false;
        switch (type) {
            case 14: {
                // Each type matches exactly one project, so only the page for that project reacts.
                // Type 14 is for the ALL page.
                consumer = project == GameProject.ALL;
                break;
            }
            case 6: {
                consumer = project == GameProject.LOL;
                break;
            }
            case 7: {
                consumer = project == GameProject.KING;
                break;
            }
            case 8: {
                consumer = project == GameProject.CSGO;
                break;
            }
            case 9: {
                consumer = project == GameProject.DOTA2;
                break;
            }
            default:
                break;
        }
        if (consumer) {
            viewPager.setCurrentItem(0);
        }
    }
}
