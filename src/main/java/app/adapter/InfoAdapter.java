package app.adapter;

import android.widget.ImageView;

import com.dravoro.lydj.R;
import com.dravoro.lydj.config.GameProject;
import com.dravoro.lydj.http.resp.InfoResp;
import com.dravoro.lydj.view.LabelTextView;

import g.d.a.a.a.c.c_2;
import g.d.a.a.a.d_2;
import g.d.a.a.a.o_2;

import java.util.List;

/**
 * News list with text rows and video rows.
 */
public class InfoAdapter extends d_2<c_2, o_2> {

    public static final int TYPE_TEXT = 1;
    public static final int TYPE_VIDEO = 2;

    public InfoAdapter(List<c_2> data) {
        super(data);
        b(TYPE_TEXT, R.layout.item_new_info_text);
        b(TYPE_VIDEO, R.layout.item_new_info_video);
    }

    @Override
    public void a(o_2 holder, c_2 item) {
        switch (item.a()) {
            case TYPE_TEXT:
                bindText(holder, (InfoItem) item);
                break;
            case TYPE_VIDEO:
                bindVideo(holder, (InfoVideoItem) item);
                break;
        }
    }

    private void bindText(o_2 holder, InfoItem item) {
        // Only pinned items get the "置顶" label. All other items pass an empty string.
        String label = item.top ? "置顶" : "";
        String wrapText = item.wrapText;
        String icon = item.cover;
        GameProject game = GameProject.fromGameId(item.info.getGameType());
        // Written as a plain decimal string, so 1500 shows as "1500".
        String watchCount = String.valueOf(item.watchCount);
        String time = item.time;

        // The LoL label is the fallback. Any game other than KING, CSGO or DOTA2 keeps it.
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

        holder.a(R.id.watch_count, watchCount);
        holder.a( R.id.time, time);
        holder.c(R.id.label, labelRes);

        ImageView iconImage = holder.c(R.id.icon);
        g.c.a.d_2.a(iconImage)
                .load(icon)
                .a(iconImage);

        LabelTextView titleTv = holder.c(R.id.title);
        titleTv.setLabel(label);
        titleTv.setWrapText(wrapText);
    }

    private void bindVideo(o_2 holder, InfoVideoItem item) {
    }

    public static class InfoItem implements c_2 {

        public int watchCount;
        public boolean top;
        public String wrapText;
        public String cover;
        public String subtitle;
        public String time;
        public String detailText;
        public InfoResp info;

        @Override
        public int a() {
            return TYPE_TEXT;
        }
    }

    public static class InfoVideoItem implements c_2 {

        @Override
        public int a() {
            return TYPE_VIDEO;
        }
    }
}
