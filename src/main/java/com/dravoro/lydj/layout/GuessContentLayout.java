/*
 * A panel that shows two team names, a horizontal row of tabs and a vertical list of bet options
 * for one guess entry. The constructor hands the tabNames and contentItems lists to the two
 * adapters by reference, so the screen is refreshed by refilling those lists in place and calling
 * notifyDataSetChanged. setGuess stores the entry and fills tabs, options and names from it.
 * Visibility changes and updateContent refill the same lists. The options shown are
 * detail.getGroupedItems() looked up by the tab name at selectedIndex.
 */
package com.dravoro.lydj.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravoro.lydj.R;
import com.dravoro.lydj.dialog.BetDialog;
import com.dravoro.lydj.http.resp.GuessResp;

import com.chad.library.adapter.base.BaseViewHolder;
import app.adapter.GuessAdapter;
import app.adapter.GuessListAdapter;
import app.model.FilterData;
import app.guess.ui.GuessContentOptionAdapter;
import app.guess.ui.GuessContentTabSelectListener;
import app.guess.ui.GuessContentBetListener;

import java.util.ArrayList;
import java.util.List;

public class GuessContentLayout extends LinearLayout {

  /**
   * Shared with the adapters. These lists must be changed in place with clear and addAll, not
   * replaced, or the adapters keep showing the old lists.
   */
  public List<String> tabNames = new ArrayList<>();
  public List<GuessAdapter.GuessItem> contentItems = new ArrayList<>();
  /**
   * Index into tabNames of the current tab. setGuessContent and onVisibilityChanged reset it to 0.
   * updateContent keeps it while it is still in range.
   */
  public int selectedIndex;

  public OnGuessContentItemClickListener itemClickListener;

  @BindView(R.id.left_name)
  public TextView leftNameTv;
  @BindView(R.id.right_name)
  public TextView rightNameTv;
  @BindView(R.id.rv_guess_set)
  public RecyclerView guessSetRv;
  @BindView(R.id.rv_guess_content)
  public RecyclerView guessContentRv;

  public BaseQuickAdapter<String, BaseViewHolder> tabAdapter;
  public GuessAdapter contentAdapter;

  public GuessListAdapter.GuessItem guessData;

  public GuessContentLayout(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.layout_guess_content, this);
    ButterKnife.bind(this);

    // The tab adapter and its click listener get this layout so they can reach its state.
    tabAdapter = new GuessContentOptionAdapter(this, R.layout.item_guess_set, tabNames);
    tabAdapter.setOnItemClickListener(new GuessContentTabSelectListener(this));
    // HORIZONTAL is LinearLayout's orientation constant, reused here for the layout manager.
    guessSetRv.setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
    guessSetRv.setAdapter(tabAdapter);

    contentAdapter = new GuessAdapter(contentItems);
    contentAdapter.setListener(new GuessContentBetListener(this));
    guessContentRv.setLayoutManager(new LinearLayoutManager(context));
    guessContentRv.setAdapter(contentAdapter);
    // The option list does not take part in nested scrolling with its parent.
    guessContentRv.setNestedScrollingEnabled(false);
  }

  private void setGuessContent(FilterData detail) {
    // A hidden panel skips the refill. onVisibilityChanged rebuilds from guessData.detail once the
    // panel becomes visible.
    if (getVisibility() != VISIBLE) {
      return;
    }

    guessData.detail = detail;
    // A new detail always opens on the first tab.
    selectedIndex = 0;
    tabNames.clear();
    tabNames.addAll(detail.getKeywords());
    contentItems.clear();

    // Empty keywords, or no group stored under the tab name, leave the option list empty.
    if (tabNames.size() > 0) {
      String tab = tabNames.get(selectedIndex);
      List<GuessAdapter.GuessItem> tempList = detail.getGroupedItems().get(tab);
      if (tempList != null) {
        contentItems.addAll(tempList);
      }
    }

    // Both adapters are notified only after both lists have been rebuilt.
    tabAdapter.notifyDataSetChanged();
    contentAdapter.notifyDataSetChanged();
  }

  private void setGuessResp(GuessResp guessResp) {
    guessData.guessResp = guessResp;
    leftNameTv.setText(guessResp.getTeamA().getName());
    rightNameTv.setText(guessResp.getTeamB().getName());
  }

  /**
   * Lets the content adapter reset its selection, then redraws. The lists themselves are not
   * touched.
   */
  public void refresh() {
    contentAdapter.resetSelection();
    contentAdapter.notifyDataSetChanged();
  }

  public String getGameId() {
    return guessData.guessResp.getGameId();
  }

  public GuessListAdapter.GuessItem getGuess() {
    return guessData;
  }

  @Override
  public void onVisibilityChanged(@NonNull View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    // The visibility value is checked, not changedView, so this also runs when an ancestor becomes
    // visible. Without a detail, only the tab row is redrawn.
    if (visibility == VISIBLE) {
      selectedIndex = 0;
      if (guessData != null && guessData.detail != null) {
        setGuessContent(guessData.detail);
      } else {
        tabAdapter.notifyDataSetChanged();
      }
    }
  }

  /**
   * guessData must be assigned first, because setGuessContent writes into guessData.detail.
   */
  public void setGuess(GuessListAdapter.GuessItem guessData) {
    this.guessData = guessData;
    setGuessContent(guessData.detail);
    setGuessResp(guessData.guessResp);
  }

  public void setOnGuessContentItemClickListener(OnGuessContentItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  /**
   * Unlike setGuessContent, this keeps the current tab when it still exists. With selectedIndex 2
   * and three keywords it stays 2; with two keywords it falls back to 0.
   */
  public void updateContent(FilterData detail) {
    if (getVisibility() != VISIBLE) {
      return;
    }
    this.guessData.detail = detail;
    if (selectedIndex >= detail.getKeywords().size()) {
      selectedIndex = 0;
    }
    tabNames.clear();
    tabNames.addAll(detail.getKeywords());
    contentItems.clear();

    if (tabNames.size() > 0) {
      String tab = tabNames.get(selectedIndex);
      List<GuessAdapter.GuessItem> tempList = detail.getGroupedItems().get(tab);
      if (tempList != null) {
        contentItems.addAll(tempList);
      }
    }

    tabAdapter.notifyDataSetChanged();
    contentAdapter.notifyDataSetChanged();
  }

  public interface OnGuessContentItemClickListener {
    void onItemClick(BetDialog.BetOption betOption, GuessContentLayout layout);
  }
}
