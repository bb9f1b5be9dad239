/*
 * Binds a news list with text rows and video rows through BaseMultiItemQuickAdapter, choosing the
 * layout from each item's type. Text rows show a cover image loaded with Glide, the view count,
 * the time, a game label icon and a title carrying an optional pinned label.
 */
package app.adapter;

import android.widget.ImageView;

import com.dravoro.lydj.R;
import com.dravoro.lydj.config.GameProject;
import com.dravoro.lydj.http.resp.InfoResp;
import com.dravoro.lydj.view.LabelTextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InfoAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_TEXT = 1;
    public static final int TYPE_VIDEO = 2;

    public InfoAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TEXT, R.layout.item_new_info_text);
        addItemType(TYPE_VIDEO, R.layout.item_new_info_video);
    }

    @Override
    public void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (item.getItemType()) {
            case TYPE_TEXT:
                bindText(holder, (InfoItem) item);
                break;
            case TYPE_VIDEO:
                bindVideo(holder, (InfoVideoItem) item);
                break;
        }
    }

    private void bindText(BaseViewHolder holder, InfoItem item) {
        // Pinned items get the "置顶" label; others get an empty label.
        String label = item.top ? "置顶" : "";
        String wrapText = item.wrapText;
        String icon = item.cover;
        // The game is resolved from the info's game type and only chooses the label icon below.
        GameProject game = GameProject.fromGameId(item.info.getGameType());
        // The view count is shown as plain digits, e.g. 1200 shows "1200".
        String watchCount = String.valueOf(item.watchCount);
        String time = item.time;

        // The LOL icon is the default, kept for any game other than KING, CSGO and DOTA2.
        int labelRes = R.mipmap.icon_label_lol;
        switch (game) {
            case KING:
                labelRes = R.mipmap.icon_label_king;
                break;
            case CSGO:
                labelRes = R.mipmap.icon_label_cs;
                break;
            case DOTA2:
                labelRes = R.mipmap.icon_label_dota;
                break;
        }

        holder.setText(R.id.watch_count, watchCount);
        holder.setText( R.id.time, time);
        holder.setImageResource(R.id.label, labelRes);

        ImageView iconImage = holder.getView(R.id.icon);
        // The cover URL is loaded by Glide into the recycled icon view, replacing its earlier
        // request.
        com.bumptech.glide.Glide.with(iconImage)
                .load(icon)
                .into(iconImage);

        LabelTextView titleTv = holder.getView(R.id.title);
        // The title view receives the label and the text separately.
        titleTv.setLabel(label);
        titleTv.setWrapText(wrapText);
    }

    private void bindVideo(BaseViewHolder holder, InfoVideoItem item) {
    }

    /**
     * Data for a text row; only watchCount, top, wrapText, cover, time and info are read by
     * bindText.
     */
    public static class InfoItem implements MultiItemEntity {

        public int watchCount;
        public boolean top;
        public String wrapText;
        public String cover;
        public String subtitle;
        public String time;
        public String detailText;
        public InfoResp info;

        @Override
        public int getItemType() {
            return TYPE_TEXT;
        }
    }

    public static class InfoVideoItem implements MultiItemEntity {

        @Override
        public int getItemType() {
            return TYPE_VIDEO;
        }
    }
}
