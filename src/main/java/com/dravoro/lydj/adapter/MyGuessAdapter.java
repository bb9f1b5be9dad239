/*
 * Turns a list of OrderMyGuessListResp entries into RecyclerView rows, one row per entry, each
 * inflated from adapter_myguess and wrapped in a BaseViewHolder whose view fields ButterKnife
 * fills. onBindViewHolder does all the work. It writes the team names, odds, content and bet
 * title, then takes the left half as the chosen side when getTeam() equals getTeamA() and the
 * right half otherwise. It styles both halves from the getWin() code and, for bet types "5" and
 * "7", searches the entry's items to fill the two spread labels. The context and list fields are
 * shared by every method and are read again on each create, bind and count.
 */
package com.dravoro.lydj.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravoro.lydj.R;
import com.dravoro.lydj.http.resp.OrderMyGuessListResp;

import app.util.AndroidUtils;

import java.util.List;

public class MyGuessAdapter extends RecyclerView.Adapter<MyGuessAdapter.BaseViewHolder> {

    /**
     * Used to inflate rows and, in the "-1" result branch, to convert a dp margin to pixels.
     */
    public Context context;
    /**
     * Backing data. Its size is the item count, and each bind reads one entry from it.
     */
    public List<OrderMyGuessListResp> guessList;


    public MyGuessAdapter(Context context, List<OrderMyGuessListResp> guessList) {
        this.context = context;
        this.guessList = guessList;
    }

    /**
     * Returning the position makes every position its own view type. RecyclerView pools holders
     * per type, so a holder bound at position 3 is only reused for position 3. onCreateViewHolder
     * ignores the type and inflates the same layout for all of them.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is passed so the layout's root parameters are resolved against it, but
        // attachToRoot is false because RecyclerView attaches the row itself.
        View rootView = LayoutInflater.from(context).inflate(R.layout.adapter_myguess, viewGroup, false);
        return new BaseViewHolder(rootView);

    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int i) {
        // Because getItemCount returns the list size, i is always below the size and i % size is
        // just i. With an empty list no bind happens, so the modulo never divides by zero.
        OrderMyGuessListResp orderMyGuessListResp = guessList.get(i % guessList.size());

        baseViewHolder.tv_teamname_left.setText(orderMyGuessListResp.getTeamA());
        baseViewHolder.tv_teamname_right.setText(orderMyGuessListResp.getTeamB());
        baseViewHolder.tv_expression_title.setText(orderMyGuessListResp.getContent());
        baseViewHolder.tv_odds_left.setText(orderMyGuessListResp.getOddsA());
        baseViewHolder.tv_odds_right.setText(orderMyGuessListResp.getOddsB());
        baseViewHolder.tv_play_type.setText(orderMyGuessListResp.getBetTitle());

        // Chosen side rule used throughout: the left half when getTeam() equals getTeamA(),
        // otherwise the right half, including when getTeam() matches neither team. getTeam() must
        // be non-null since equals is called on it.
        if (orderMyGuessListResp.getTeam().equals(orderMyGuessListResp.getTeamA())) {
            baseViewHolder.ll_bottom_bg.setBackgroundResource(R.mipmap.icon_choice_left);
        }else {
            baseViewHolder.ll_bottom_bg.setBackgroundResource(R.mipmap.icon_choice_rigth);
        }

        // getWin() must be non-null. Only "1", "-1" and "0" are handled, and for any other code
        // the status labels, backgrounds and colors keep whatever the view already showed.
        if (orderMyGuessListResp.getWin().equals("1")) {
            baseViewHolder.iv_expression.setVisibility(View.VISIBLE);

            baseViewHolder.ll_status_left.setVisibility(View.VISIBLE);
            baseViewHolder.ll_status_rigth.setVisibility(View.VISIBLE);

            // For "1", the chosen side gets the fff75348 status background, the "胜" label, the
            // ff5787ff–ff3e6aff background and white text. The other side gets the ffaeb3c2 status
            // background, "负", the fff4f6fa background and grey text.
            if (orderMyGuessListResp.getTeam().equals(orderMyGuessListResp.getTeamA())){
                baseViewHolder.ll_status_left.setBackgroundResource(R.drawable.shape_fff75348_topleft_bottomrigth_4dp_bg);
                baseViewHolder.ll_status_rigth.setBackgroundResource(R.drawable.shape_ffaeb3c2_topleft_bottomrigth_4dp_bg);
                baseViewHolder.tv_status_title_left.setText("胜");
                baseViewHolder.tv_status_title_right.setText("负");
                baseViewHolder.rl_bg_left.setBackgroundResource(R.drawable.shape_ff5787ff_ff3e6aff_4dp_bg);
                baseViewHolder.rl_bg_right.setBackgroundResource(R.drawable.shape_fff4f6fa_4dp_bg);

                baseViewHolder.tv_teamname_left.setTextColor(Color.parseColor("#FFFFFF"));
                baseViewHolder.tv_spread_left.setTextColor(Color.parseColor("#FFFFFF"));
                baseViewHolder.tv_odds_left.setTextColor(Color.parseColor("#FFFFFF"));

                baseViewHolder.tv_teamname_right.setTextColor(Color.parseColor("#84899C"));
                baseViewHolder.tv_spread_right.setTextColor(Color.parseColor("#84899C"));
                baseViewHolder.tv_odds_right.setTextColor(Color.parseColor("#323B5A"));
            }else {
                baseViewHolder.ll_status_left.setBackgroundResource(R.drawable.shape_ffaeb3c2_topleft_bottomrigth_4dp_bg);
                baseViewHolder.ll_status_rigth.setBackgroundResource(R.drawable.shape_fff75348_topleft_bottomrigth_4dp_bg);
                baseViewHolder.tv_status_title_left.setText("负");
                baseViewHolder.tv_status_title_right.setText("胜");
                baseViewHolder.rl_bg_right.setBackgroundResource(R.drawable.shape_ff5787ff_ff3e6aff_4dp_bg);
                baseViewHolder.rl_bg_left.setBackgroundResource(R.drawable.shape_fff4f6fa_4dp_bg);

                baseViewHolder.tv_teamname_left.setTextColor(Color.parseColor("#84899C"));
                baseViewHolder.tv_spread_left.setTextColor(Color.parseColor("#84899C"));
                baseViewHolder.tv_odds_left.setTextColor(Color.parseColor("#323B5A"));

                baseViewHolder.tv_teamname_right.setTextColor(Color.parseColor("#FFFFFF"));
                baseViewHolder.tv_spread_right.setTextColor(Color.parseColor("#FFFFFF"));
                baseViewHolder.tv_odds_right.setTextColor(Color.parseColor("#FFFFFF"));
            }
            baseViewHolder.iv_expression.setImageResource(R.mipmap.iocn_smile);
            baseViewHolder.tv_expression_title.setTextColor(Color.parseColor("#3660FF"));

        } else if (orderMyGuessListResp.getWin().equals("-1")) {
            // For "-1", the expression image is removed from layout and the title gets a left
            // margin of 10 dp converted to pixels. The cast requires the title's parent to be a
            // LinearLayout.
            baseViewHolder.iv_expression.setVisibility(View.GONE);
            baseViewHolder.tv_expression_title.setTextColor(Color.parseColor("#EF1C2F"));
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) baseViewHolder.tv_expression_title.getLayoutParams();
            layoutParams.leftMargin = AndroidUtils.dpToPx(context,10.0F);
            baseViewHolder.tv_expression_title.setLayoutParams(layoutParams);

            // Only the chosen side's status box stays visible, with the ff4370ff background and
            // "猜". The other side's box is set to GONE, and both halves get the neutral
            // background.
            if (orderMyGuessListResp.getTeam().equals(orderMyGuessListResp.getTeamA())){
                baseViewHolder.ll_status_rigth.setVisibility(View.GONE);
                baseViewHolder.ll_status_left.setBackgroundResource(R.drawable.shape_ff4370ff_topleft_bottomrigth_4dp_bg);
                baseViewHolder.tv_status_title_left.setText("猜");
            }else {
                baseViewHolder.ll_status_left.setVisibility(View.GONE);
                baseViewHolder.ll_status_rigth.setBackgroundResource(R.drawable.shape_ff4370ff_topleft_bottomrigth_4dp_bg);
                baseViewHolder.tv_status_title_right.setText("猜");
            }

            baseViewHolder.rl_bg_left.setBackgroundResource(R.drawable.shape_fff4f6fa_4dp_bg);
            baseViewHolder.rl_bg_right.setBackgroundResource(R.drawable.shape_fff4f6fa_4dp_bg);

            baseViewHolder.tv_teamname_left.setTextColor(Color.parseColor("#84899C"));
            baseViewHolder.tv_spread_left.setTextColor(Color.parseColor("#84899C"));
            baseViewHolder.tv_odds_left.setTextColor(Color.parseColor("#323B5A"));

            baseViewHolder.tv_teamname_right.setTextColor(Color.parseColor("#84899C"));
            baseViewHolder.tv_spread_right.setTextColor(Color.parseColor("#84899C"));
            baseViewHolder.tv_odds_right.setTextColor(Color.parseColor("#323B5A"));
        } else if (orderMyGuessListResp.getWin().equals("0")) {
            // For "0", both status boxes and the icon_sad image are shown, and both halves get the
            // neutral background and grey text.
            baseViewHolder.iv_expression.setVisibility(View.VISIBLE);
            baseViewHolder.ll_status_left.setVisibility(View.VISIBLE);
            baseViewHolder.ll_status_rigth.setVisibility(View.VISIBLE);
            baseViewHolder.iv_expression.setImageResource(R.mipmap.icon_sad);
            baseViewHolder.tv_expression_title.setTextColor(Color.parseColor("#323B5A"));
            baseViewHolder.rl_bg_left.setBackgroundResource(R.drawable.shape_fff4f6fa_4dp_bg);
            baseViewHolder.rl_bg_right.setBackgroundResource(R.drawable.shape_fff4f6fa_4dp_bg);

            baseViewHolder.tv_teamname_left.setTextColor(Color.parseColor("#84899C"));
            baseViewHolder.tv_spread_left.setTextColor(Color.parseColor("#84899C"));
            baseViewHolder.tv_odds_left.setTextColor(Color.parseColor("#323B5A"));

            baseViewHolder.tv_teamname_right.setTextColor(Color.parseColor("#84899C"));
            baseViewHolder.tv_spread_right.setTextColor(Color.parseColor("#84899C"));
            baseViewHolder.tv_odds_right.setTextColor(Color.parseColor("#323B5A"));

            // Labels are the reverse of the "1" case: the chosen side gets ffaeb3c2 and "负", the
            // other side fff75348 and "胜".
            if (orderMyGuessListResp.getTeam().equals(orderMyGuessListResp.getTeamA())) {
                baseViewHolder.ll_status_left.setBackgroundResource(R.drawable.shape_ffaeb3c2_topleft_bottomrigth_4dp_bg);
                baseViewHolder.ll_status_rigth.setBackgroundResource(R.drawable.shape_fff75348_topleft_bottomrigth_4dp_bg);
                baseViewHolder.tv_status_title_left.setText("负");
                baseViewHolder.tv_status_title_right.setText("胜");
            } else {
                baseViewHolder.ll_status_left.setBackgroundResource(R.drawable.shape_fff75348_topleft_bottomrigth_4dp_bg);
                baseViewHolder.ll_status_rigth.setBackgroundResource(R.drawable.shape_ffaeb3c2_topleft_bottomrigth_4dp_bg);
                baseViewHolder.tv_status_title_left.setText("胜");
                baseViewHolder.tv_status_title_right.setText("负");
            }
        }


        // Two items are searched for in getItems(). One matches the entry's bet number and fills
        // the chosen side's spread label. The other shares its group but has a different flag and
        // fills the opposite label. Either stays null when no item qualifies, and its label text
        // is then not set.
        OrderMyGuessListResp.OrderMyGuessListRespItemsResp currentMatch = null;
        OrderMyGuessListResp.OrderMyGuessListRespItemsResp liveMatch = null;
        if (orderMyGuessListResp.getItems()!= null && orderMyGuessListResp.getItems().size()>0){
            List<OrderMyGuessListResp.OrderMyGuessListRespItemsResp> items = orderMyGuessListResp.getItems();
            // The loop does not stop at the first hit, so the last matching item wins. For betNums
            // [A, B, A] and an entry betNum A, index 2 is taken.
            for (int j =0;j<items.size();j++){
                if (items.get(j).getBetNum().equals(orderMyGuessListResp.getBetNum())){
                    currentMatch = items.get(j);
                }
            }

            if (currentMatch != null) {
                for (OrderMyGuessListResp.OrderMyGuessListRespItemsResp item : items) {
                    // The item found above never qualifies itself because its flag equals its own.
                    // Among the others, the last one with the same groupId and a different
                    // groupFlag is kept. The found item's groupId and groupFlag must be non-null.
                    if (currentMatch.getGroupId().equals(item.getGroupId()) && !currentMatch.getGroupFlag().equals(item.getGroupFlag())) {
                        liveMatch = item;
                    }
                }
            }
        }

        // getBetType() must be non-null. Type "5" shows both spread labels, with the found item's
        // value on the chosen side and the group partner's value on the opposite side.
        if (orderMyGuessListResp.getBetType().equals("5")) {
            baseViewHolder.tv_spread_left.setVisibility(View.VISIBLE);
            baseViewHolder.tv_spread_right.setVisibility(View.VISIBLE);

            if (currentMatch != null){
                // Flag "1" shows the value unchanged. Any other flag shows it with its sign
                // flipped.
                if (currentMatch.getGroupFlag().equals("1")) {
                    if (orderMyGuessListResp.getTeam().equals(orderMyGuessListResp.getTeamA())){
                        baseViewHolder.tv_spread_left.setText(currentMatch.getGroupValue());
                    }else {
                        baseViewHolder.tv_spread_right.setText(currentMatch.getGroupValue());
                    }
                }else {
                    // Flipping removes every hyphen when one is present, so "-0.5" becomes "0.5";
                    // otherwise it prefixes one, so "1.5" becomes "-1.5".
                    if (currentMatch.getGroupValue().contains("-")) {
                        if (orderMyGuessListResp.getTeam().equals(orderMyGuessListResp.getTeamA())){
                            baseViewHolder.tv_spread_left.setText(currentMatch.getGroupValue().replace("-", ""));
                        }else {
                            baseViewHolder.tv_spread_right.setText(currentMatch.getGroupValue().replace("-", ""));
                        }
                    } else {
                        if (orderMyGuessListResp.getTeam().equals(orderMyGuessListResp.getTeamA())){
                            baseViewHolder.tv_spread_left.setText("-" + currentMatch.getGroupValue());
                        }else {
                            baseViewHolder.tv_spread_right.setText("-" + currentMatch.getGroupValue());
                        }
                    }
                }
            }

            // Same rules as above, but written to the side opposite the chosen one.
            if (liveMatch != null){
                if (liveMatch.getGroupFlag().equals("1")) {
                    if (orderMyGuessListResp.getTeam().equals(orderMyGuessListResp.getTeamA())){
                        baseViewHolder.tv_spread_right.setText(liveMatch.getGroupValue());
                    }else {
                        baseViewHolder.tv_spread_left.setText(liveMatch.getGroupValue());
                    }
                }else {
                    if (liveMatch.getGroupValue().contains("-")) {
                        if (orderMyGuessListResp.getTeam().equals(orderMyGuessListResp.getTeamA())){
                            baseViewHolder.tv_spread_right.setText(liveMatch.getGroupValue().replace("-", ""));
                        }else {
                            baseViewHolder.tv_spread_left.setText(liveMatch.getGroupValue().replace("-", ""));
                        }
                    } else {
                        if (orderMyGuessListResp.getTeam().equals(orderMyGuessListResp.getTeamA())){
                            baseViewHolder.tv_spread_right.setText("-" + liveMatch.getGroupValue());
                        }else {
                            baseViewHolder.tv_spread_left.setText("-" + liveMatch.getGroupValue());
                        }
                    }
                }
            }

        }else if (orderMyGuessListResp.getBetType().equals("7")){
            // Type "7" shows both spread labels and prefixes each value by its item's flag: ">"
            // for "1" and "<" otherwise. A value of "2.5" with flag "1" shows ">2.5".
            baseViewHolder.tv_spread_left.setVisibility(View.VISIBLE);
            baseViewHolder.tv_spread_right.setVisibility(View.VISIBLE);
            if (currentMatch != null){
                if (currentMatch.getGroupFlag().equals("1")) {
                    if (orderMyGuessListResp.getTeam().equals(orderMyGuessListResp.getTeamA())){
                        baseViewHolder.tv_spread_left.setText(">"+currentMatch.getGroupValue());
                    }else {
                        baseViewHolder.tv_spread_right.setText(">"+currentMatch.getGroupValue());
                    }
                }else {
                    if (orderMyGuessListResp.getTeam().equals(orderMyGuessListResp.getTeamA())){
                        baseViewHolder.tv_spread_left.setText("<"+currentMatch.getGroupValue());
                    }else {
                        baseViewHolder.tv_spread_right.setText("<"+currentMatch.getGroupValue());
                    }
                }
            }

            // The group partner's value goes to the side opposite the chosen one, with the same
            // prefix rule.
            if (liveMatch != null){
                if (liveMatch.getGroupFlag().equals("1")) {
                    if (orderMyGuessListResp.getTeam().equals(orderMyGuessListResp.getTeamA())){
                        baseViewHolder.tv_spread_right.setText(">"+liveMatch.getGroupValue());
                    }else {
                        baseViewHolder.tv_spread_left.setText(">"+liveMatch.getGroupValue());
                    }
                }else {
                    if (orderMyGuessListResp.getTeam().equals(orderMyGuessListResp.getTeamA())){
                        baseViewHolder.tv_spread_right.setText("<"+liveMatch.getGroupValue());
                    }else {
                        baseViewHolder.tv_spread_left.setText("<"+liveMatch.getGroupValue());
                    }
                }
            }

        }else {
            // All other bet types hide both spread labels.
            baseViewHolder.tv_spread_left.setVisibility(View.GONE);
            baseViewHolder.tv_spread_right.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // One row per list entry. This is the bound that keeps the modulo in onBindViewHolder
        // equal to the position.
        return guessList.size();
    }


    class BaseViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_status_left)
        public LinearLayout ll_status_left;
        @BindView(R.id.tv_status_title_left)
        public TextView tv_status_title_left;
        @BindView(R.id.tv_teamname_left)
        public TextView tv_teamname_left;
        @BindView(R.id.tv_odds_left)
        public TextView tv_odds_left;
        @BindView(R.id.tv_play_type)
        public TextView tv_play_type;
        @BindView(R.id.ll_status_rigth)
        public LinearLayout ll_status_rigth;
        @BindView(R.id.tv_status_title_right)
        public TextView tv_status_title_right;
        @BindView(R.id.tv_teamname_right)
        public TextView tv_teamname_right;
        @BindView(R.id.tv_odds_right)
        public TextView tv_odds_right;
        @BindView(R.id.iv_expression)
        public ImageView iv_expression;
        @BindView(R.id.tv_expression_title)
        public TextView tv_expression_title;
        @BindView(R.id.rl_bg_left)
        public RelativeLayout rl_bg_left;
        @BindView(R.id.rl_bg_right)
        public RelativeLayout rl_bg_right;
        @BindView(R.id.ll_bottom_bg)
        public LinearLayout ll_bottom_bg;
        @BindView(R.id.tv_spread_right)
        public TextView tv_spread_right;
        @BindView(R.id.tv_spread_left)
        public TextView tv_spread_left;

        /**
         * The inflated row, which is the same view passed to the superclass as itemView.
         */
        public View rootView;

        public BaseViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            // Binding runs after super so the holder is fully built; it throws if any annotated id
            // is missing from the row.
            ButterKnife.bind(this, rootView);
        }
    }
}
