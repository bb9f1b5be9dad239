/*
 * Binds a recycler list that mixes notification-count rows, guess rows and time-header rows. Guess
 * rows share one selection: selectedPosition names the single row whose choice (1 side A, 2 side
 * B, 0 none) is drawn, and binding any other guess row resets its item's choice to 0. Each guess
 * bind also restarts that row's count-down with defaultCountDownListener and passes content clicks
 * to contentListener, so listeners should be set before rows bind. getContentLayout reaches the
 * selected row's content view after binding.
 */
package app.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.belrinia.base.view.ShapeTextView;
import com.dravoro.lydj.R;
import com.dravoro.lydj.config.GameProject;
import com.dravoro.lydj.http.resp.GuessResp;
import com.dravoro.lydj.layout.GuessAnalyseLayout;
import com.dravoro.lydj.layout.GuessContentLayout;
import com.dravoro.lydj.layout.GuessCountDownLayout;

import app.model.AnalyseHolder;
import app.model.FilterData;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Adapter for a list mixing three row kinds. Each item's getItemType() must return one of the TYPE_
 * constants below, because the binder switches on it and casts the item to the matching class.
 */
public class GuessListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Row-type keys; the constructor maps each to its layout and each item class returns one of
     * them.
     */
    public static final int TYPE_NOTI = 0;
    public static final int TYPE_GUESS = 1;
    public static final int TYPE_TIME = 2;

    /**
     * Adapter position of the selected guess row; -1 means none, so no row shows a chosen side.
     */
    public int selectedPosition = -1;
    /**
     * Only defaultCountDownListener is attached to count-down layouts; this caller-set listener is
     * stored here and read through the static getCountDownListener.
     */
    public GuessCountDownLayout.OnCountDownListener countDownListener;
    public GuessCountDownLayout.OnCountDownListener defaultCountDownListener;
    public GuessContentLayout.OnGuessContentItemClickListener contentListener;

    public GuessListAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_NOTI, R.layout.item_guess_noti);
        addItemType(TYPE_GUESS, R.layout.item_guess);
        addItemType(TYPE_TIME, R.layout.item_guess_time);

        // Built once with this adapter, so every guess row shares the same count-down listener
        // instance.
        defaultCountDownListener = new GuessCountDownListener(this);
    }

    public static GuessCountDownLayout.OnCountDownListener getCountDownListener(GuessListAdapter adapter) {
        return adapter.countDownListener;
    }

    public GuessContentLayout getContentLayout() {
        // Looks up the view in the selected row; expect null when nothing is selected or that row
        // is not laid out.
        return (GuessContentLayout) getViewByPosition(selectedPosition, R.id.content_layout);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void convert(BaseViewHolder holder, MultiItemEntity item) {
        // Item types with no case are left unbound.
        switch (item.getItemType()) {
            case TYPE_NOTI:
                bindNoti(holder, (GuessNotiItem) item);
                break;
            case TYPE_GUESS:
                bindGuess(holder, (GuessItem) item);
                break;
            case TYPE_TIME:
                bindTime(holder, (GuessTimeItem) item);
                break;
        }
    }

    private void bindNoti(BaseViewHolder holder, GuessNotiItem item) {
        int count = item.count;

        holder.setText(R.id.noti, String.format("%s", count));
        // setGone here takes a visibility flag: the badge layout shows only for a non-zero count,
        // e.g. count 3 shows "3" and count 0 hides it.
        holder.setGone(R.id.noti_layout, count != 0);
    }

    private void bindGuess(BaseViewHolder holder, GuessItem item) {
        // The holder's current adapter position is compared with selectedPosition throughout this
        // bind.
        int position = holder.getAdapterPosition();

        // 非选中位置的条目清除选择状态
        item.choice = position == selectedPosition ? item.choice : 0;

        int icon = GameProject.valueOf(item.guessResp.getEventId()).getDrawableId();
        // boCount fills both slots, e.g. title "Final" and boCount 3 give "Final  BO3(共3场)".
        String title = String.format("%s  BO%s(共%s场)", item.matchTitle, item.boCount, item.boCount);
        String leftName = item.leftName;
        String rightName = item.rightName;
        String time = item.time;
        // Zero plays shows the closed-market text; 5 shows "+5玩法".
        String playCount = item.playCount == 0 ? "已封盘" : String.format("+%s玩法", item.playCount);
        String leftIcon = item.leftIcon;
        String rightIcon = item.rightIcon;
        // Both flags need this row to be selected, and choice holds one value, so at most one of
        // them is true.
        boolean sideAChosen = item.choice == 1 && position == selectedPosition;
        boolean sideBChosen = item.choice == 2 && position == selectedPosition;

        // A chosen button gets a filled background and white text; otherwise the background is 0
        // (transparent) and the text takes the accent color, and the content button keeps its
        // stroke only while unchosen.
        int analyseBg =  sideAChosen ? Color.parseColor("#323B5A") : 0;
        int analyseText = sideAChosen ? Color.WHITE : Color.parseColor("#323B5A");
        int contentBg1 = sideBChosen ? Color.parseColor("#5787FF") : 0;
        int contentBg2 = sideBChosen ? Color.parseColor("#3E6AFF") : 0;
        int contentStroke = sideBChosen ?0 : Color.parseColor("#3660FF");
        int contentText = sideBChosen ? Color.WHITE : Color.parseColor("#3660FF");

        holder.setText(R.id.title, title);
        holder.setText(R.id.left_name, leftName);
        holder.setText(R.id.right_name, rightName);
        holder.setText(R.id.time, time);
        holder.setText(R.id.play_count, playCount);
        holder.setImageResource(R.id.icon, icon);

        // The analyse panel shows only while side A is chosen, the content panel only while side B
        // is.
        holder.setGone(R.id.analyse_layout, sideAChosen);
        holder.setGone(R.id.content_layout, sideBChosen);

        // Button clicks are reported through the adapter's child-click listener, keyed by these
        // view ids.
        holder.addOnClickListener(R.id.analyse);
        holder.addOnClickListener(R.id.content);
        GuessCountDownLayout countDownLayout = holder.getView(R.id.count_down_layout);
        // Recycled rows carry the previous item's count-down, so listener, position and target
        // time are reset before it restarts.
        countDownLayout.setOnCountDownListener(defaultCountDownListener);
        countDownLayout.setPosition(position);
        countDownLayout.setTargetTime(item.targetTime);
        countDownLayout.startCountDown();

        GuessAnalyseLayout analyseLayout = holder.getView(R.id.analyse_layout);
        analyseLayout.setAnalyse(item.analyse);

        GuessContentLayout contentLayout = holder.getView(R.id.content_layout);
        // The content layout receives the item object itself, not a copy of its fields.
        contentLayout.setGuess(item);
        contentLayout.setOnGuessContentItemClickListener(contentListener);

        ImageView leftImageView = holder.getView(R.id.left_icon);
        ImageView rightImageView = holder.getView(R.id.right_icon);
        // Glide binds each load to its ImageView, so a new load into a recycled view replaces the
        // earlier request.
        com.bumptech.glide.Glide.with(leftImageView)
                .load(leftIcon)
                .into(leftImageView);
        com.bumptech.glide.Glide.with(rightImageView)
                .load(rightIcon)
                .into(rightImageView);

        ShapeTextView tvAnalyse = holder.getView(R.id.analyse);
        ShapeTextView tvContent = holder.getView(R.id.content);
        tvAnalyse.setSolidColor(analyseBg);
        tvAnalyse.setTextColor(analyseText);
        tvContent.setGradientColors(contentBg1, contentBg2);
        tvContent.setStrokeColor(contentStroke);
        tvContent.setTextColor(contentText);
    }

    private void bindTime(BaseViewHolder holder, GuessTimeItem item) {
        holder.setText(R.id.time, item.time);
    }

    public void setContentListener(GuessContentLayout.OnGuessContentItemClickListener listener) {
        this.contentListener = listener;
    }

    public void setCountDownListener(GuessCountDownLayout.OnCountDownListener countDownListener) {
        this.countDownListener = countDownListener;
    }

    public static class GuessNotiItem implements MultiItemEntity {

        public int count;

        @Override
        public int getItemType() {
            return TYPE_NOTI;
        }
    }

    public static class GuessItem implements MultiItemEntity {

        public GuessResp guessResp;
        public FilterData detail;
        public AnalyseHolder analyse;

        public GameProject gameProject;
        public long targetTime;
        public String matchTitle;
        public int boCount;
        public String leftIcon;
        public String rightIcon;
        public String leftName;
        public String rightName;
        public String time;
        public int playCount;
        /**
         * 0 none, 1 side A, 2 side B; bindGuess resets it to 0 on rows that are not selected.
         */
        public int choice;

        @Override
        public int getItemType() {
            return TYPE_GUESS;
        }

        public boolean isSideAChosen() {
            return choice == 1;
        }

        public boolean isSideBChosen() {
            return choice == 2;
        }

        /**
         * Toggling the side already chosen clears it; toggling the other side switches to it, e.g.
         * choice 2 becomes 1.
         */
        public void toggleSideA() {
            choice = choice == 1 ? 0 : 1;
        }

        public void toggleSideB() {
            choice = choice == 2 ? 0 : 2;
        }
    }

    public static class GuessTimeItem implements MultiItemEntity {

        public String time;

        @Override
        public int getItemType() {
            return TYPE_TIME;
        }
    }
}
