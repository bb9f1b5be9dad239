/*
 * Renders match-name chips in a selectable list. Each row's TextView gets a fresh rounded
 * background using the fragment's corner radii. Selected items get a left-to-right blue gradient
 * with white text, and the others a flat light grey fill with grey text.
 */
package app.listener2;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravoro.lydj.R;
import com.dravoro.lydj.fragment.GameMatchesResultFragment;
import com.dravoro.lydj.http.resp.MatchResp;

import com.chad.library.adapter.base.BaseViewHolder;

public class MatchSelectAdapter extends BaseQuickAdapter<MatchResp, BaseViewHolder> {
    public final GameMatchesResultFragment target;

    public MatchSelectAdapter(GameMatchesResultFragment target, int layoutResId) {
        super(layoutResId);
        this.target = target;
    }

    @Override
    public void convert(BaseViewHolder helper, MatchResp item) {
        TextView tv_match = helper.getView(R.id.tv_text);
        tv_match.setText(item.getMatchName());

        // A new drawable is built on every bind, so recycled rows never share one mutable
        // background.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadii(GameMatchesResultFragment.cornerRadiiOf(target));
        // Selection comes from the item's own isSelected flag, so after that flag changes the row
        // only updates when it is rebound.
        if (item.isSelected) {
            tv_match.setTextColor(target.getContext().getResources().getColor(R.color.white));
            drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            //渐变起始颜色和结束颜色
            drawable.setColors(new int[]{Color.parseColor("#5787FF"), Color.parseColor("#3E6AFF")});
        } else {
            tv_match.setTextColor(Color.parseColor("#AFB3BE"));
            drawable.setColor(Color.parseColor("#F2F3F9"));
        }
        //赋值到相应的TextView里面去
        tv_match.setBackground(drawable);
    }
}
