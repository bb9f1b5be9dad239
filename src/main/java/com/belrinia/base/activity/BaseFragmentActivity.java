/*
 * Keeps one visible fragment at a time, remembered in currentFragment, by showing the target and
 * hiding the previous one in a single transaction. Fragments are tagged by class name, so this
 * method adds at most one instance per class, and a new object of an already added class is
 * swapped for the existing one. That tag is saved with the instance state and looked up again on
 * creation and on restore.
 */
package com.belrinia.base.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.belrinia.base.R;

/**
 * 支持切换Fragment
 */
@SuppressLint("Registered")
public class BaseFragmentActivity extends BaseActivity {
    public Fragment currentFragment;
    public static final String FRAGMENT_TAG_KEY = "FRAGMENT_TAG";
    //================常规类方法
    public Fragment getReceiverCurrentFragment(){
        return currentFragment;
    }
    //切换Fragment
    public void switchFragment(Fragment to) {
        FragmentManager manager = getSupportFragmentManager();
        // The same instance means there is nothing to do, so no transaction is opened.
        if (currentFragment == to) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment fragment = manager.findFragmentByTag(getFragmentTag(to));
        if (fragment == null) {
            transaction.add(R.id.content, to, getFragmentTag(to));
        } else {
            to = fragment;
        }
        if (currentFragment != null && currentFragment != to) {
            transaction.show(to);
            transaction.hide(currentFragment);
        } else {
            transaction.show(to);
        }
        currentFragment = to;
        // Allowing state loss lets a switch happen after onSaveInstanceState without an exception,
        // at the cost that the change may be lost if the activity is then recreated.
        transaction.commitAllowingStateLoss();
    }

    private String getFragmentTag(Fragment fragment) {
        return fragment.getClass().getName();
    }
    //============生命周期方法
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            currentFragment = findFragmentByTag(savedInstanceState.getString(FRAGMENT_TAG_KEY));
        }
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle outState) {
        super.onRestoreInstanceState(outState);
        currentFragment = findFragmentByTag(outState.getString(FRAGMENT_TAG_KEY));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (currentFragment != null) {
            outState.putString(FRAGMENT_TAG_KEY, getFragmentTag(currentFragment));
        }
    }
    //==============额外方法
    public Fragment findFragmentByTag(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }
}
