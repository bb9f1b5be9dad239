package app.listener;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravoro.lydj.R;
import com.dravoro.lydj.activity.MessageActivity;
import com.dravoro.lydj.http.resp.MessageResp;

import g.b.a.b._a;
import g.c.a.d_2;
import g.d.a.a.a.o_2;

import java.util.List;

/**
 * 消息列表适配器
 */
public class MessageAdapter extends BaseQuickAdapter<MessageResp, o_2> {
    public final MessageActivity activity;

    public MessageAdapter(MessageActivity activity, int layoutResId, List<MessageResp> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    public void convert(o_2 holder, MessageResp message) {
        String readState;
        if (message.isRead()) {
            readState = "已读";
        } else {
            readState = "未读";
        }

        // 截取 "MM-dd HH:mm" 部分
        String timeText = _a.k(message.getCreateTime()).substring(5, 16).replace("-", " ");

        String title = message.getTitle();
        String content = message.getContent();
        String imgUrl = message.getImgUrl();
        String url = message.getUrl();
        int msgType = message.getMsgType();
        // Type 3 never counts as "no link", because its detail opens by business id instead of a
        // URL.
        boolean noUrl = TextUtils.isEmpty(url) && msgType != 3;
        boolean hasImg = !TextUtils.isEmpty(message.getImgUrl());
        // Grey once read, blue while unread.
        String highColor = message.isRead() ? "#ADB1BD" : "#3F6BFF";
        int read = Color.parseColor(highColor);
        boolean expand = message.isExpand();
        // For types other than 2 and 3 the system icon and label are kept. desc reads "消息详情" only
        // for type 1.
        String desc = msgType == 1 ? "消息详情" : "活动详情";
        int iconRes = R.mipmap.icon_message_system;
        String typeText = "系统消息";
        if (msgType == 2) {
            typeText = "活动消息";
            desc = "活动详情";
            iconRes = R.mipmap.icon_message_activity;
        }
        if (msgType == 3) {
            typeText = "赛事资讯";
            desc = "赛事详情";
            iconRes = R.mipmap.icon_message_match;
        }

        String arrowText;
        // Arrow at -90 when expanded. When collapsed it is at 90 with no link and at 0 with a
        // link.
        if (expand) {
            holder.c(R.id.arrow).setRotation(-90);
            arrowText = "收起";
        } else {
            if (noUrl) {
                holder.c(R.id.arrow).setRotation(90);
            } else {
                holder.c(R.id.arrow).setRotation(0);
            }
            arrowText = "展开";
        }

        holder.a(R.id.read, readState);
        holder.a(R.id.time, timeText);
        holder.a(R.id.title, title);
        holder.a(R.id.content, content);
        holder.a(R.id.type, typeText);
        holder.a(R.id.arrow_text, arrowText);
        holder.a(R.id.desc, desc);
        holder.g(R.id.read, read);

        holder.c(R.id.icon, iconRes);
        holder.b(R.id.arrow_text, noUrl);
        holder.b(R.id.img, hasImg);

        ImageView img = holder.c(R.id.img);
        d_2.a(img).load(imgUrl).a(img);

        TextView textView = holder.c(R.id.content);
        // Collapsed messages are clipped to two lines. Expanded ones show every line.
        if (expand) {
            textView.setMaxLines(Integer.MAX_VALUE);
        } else {
            textView.setMaxLines(2);
        }
    }
}
