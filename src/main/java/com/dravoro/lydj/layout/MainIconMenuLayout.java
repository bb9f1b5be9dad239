/*
 * Builds a four-item bottom menu of home, guess, cup and mine entries. A click maps the entry's id
 * to index 0 to 3 and asks the registered listener whether to switch. Only when the listener
 * returns true does the highlight move from the previous entry to the clicked one. selectItem
 * drives the same path by simulating a click.
 */
package com.dravoro.lydj.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravoro.lydj.R;

import java.util.ArrayList;
import java.util.List;

public class MainIconMenuLayout extends LinearLayout implements View.OnClickListener
{
    @BindView(R.id.menu_home) public MainIconMenuItemLayout menuHomeView;
    @BindView(R.id.menu_guess) public MainIconMenuItemLayout menuGuessView;
    @BindView(R.id.menu_cup) public MainIconMenuItemLayout menuCupView;
    @BindView(R.id.menu_mine) public MainIconMenuItemLayout menuMineView;

    /**
     * The order of insertion matches the indexes reported by onClick, which are 0 home, 1 guess, 2
     * cup and 3 mine.
     */
    public List<View> menuItems = new ArrayList<>();

    /**
     * The currently highlighted entry, or null before the first switch the listener accepts.
     */
    public View selectedItem;
    public OnMenuSelectListener menuListener;

    public MainIconMenuLayout(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_main_icon_menu_layout, this);
        ButterKnife.bind(this);

        menuItems.add(menuHomeView);
        menuItems.add(menuGuessView);
        menuItems.add(menuCupView);
        menuItems.add(menuMineView);

        for (View item : menuItems)
        {
            item.setOnClickListener(this);
        }
    }

    /**
     * Goes through performClick, so a switch made from code is still checked by the listener. An
     * index outside 0 to 3 throws IndexOutOfBoundsException.
     */
    public void selectItem(int idx)
    {
        menuItems.get(idx).performClick();
    }

    @Override
    public void onClick(View v)
    {
        // -1 marks a view that is not one of the four entries, and such a click is ignored.
        int index = -1;
        switch (v.getId())
        {
            case R.id.menu_home:
                index = 0;
                break;

            case R.id.menu_guess:
                index = 1;
                break;

            case R.id.menu_cup:
                index = 2;
                break;

            case R.id.menu_mine:
                index = 3;
                break;
        }

        if (index == -1)
            return;

        // With no listener set, no switch is ever accepted, so no entry becomes highlighted.
        if (menuListener != null && menuListener.onMenuSelect(index))
        {
            if (selectedItem != null)
            {
                selectedItem.setSelected(false);
            }
            v.setSelected(true);
            selectedItem = v;
        }
    }

    public void setOnMenuClickClickListener(OnMenuSelectListener listener)
    {
        menuListener = listener;
    }

    public interface OnMenuSelectListener
    {
        /**
         * @return true 有效的切换 false 无效的切换
         * */
        boolean onMenuSelect(int index);
    }
}
