/*
 * Binds each message to a list row: read state, short time, and type label, icon and details label
 * chosen from msgType, plus arrow, image and line-limit settings that follow the expand flag. The
 * item click listener changes the read and expand flags and then rebinds the row, so every value
 * here is derived from the message alone.
 */
package app.listener;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravoro.lydj.R;
import com.dravoro.lydj.activity.MessageActivity;
import com.dravoro.lydj.http.resp.MessageResp;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 消息列表适配器
 */
public class MessageAdapter extends BaseQuickAdapter<MessageResp, BaseViewHolder> {
    public final MessageActivity activity;

    public MessageAdapter(MessageActivity activity, int layoutResId, List<MessageResp> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder holder, MessageResp message) {
        String readState;
        if (message.isRead()) {
            readState = "已读";
        } else {
            readState = "未读";
        }

        // 截取 "MM-dd HH:mm" 部分
        String timeText = TimeUtils.millis2String(message.getCreateTime()).substring(5, 16).replace("-", " ");

        String title = message.getTitle();
        String content = message.getContent();
        String imgUrl = message.getImgUrl();
        String url = message.getUrl();
        int msgType = message.getMsgType();
        // noUrl is true only for an empty url on a type other than 3, because type 3 rows open a
        // detail page from businessId instead. It sets the arrow angle and arrow_text visibility.
        boolean noUrl = TextUtils.isEmpty(url) && msgType != 3;
        boolean hasImg = !TextUtils.isEmpty(message.getImgUrl());
        // Unread messages get a blue 未读 label and read ones a grey 已读 label.
        String highColor = message.isRead() ? "#ADB1BD" : "#3F6BFF";
        int read = Color.parseColor(highColor);
        boolean expand = message.isExpand();
        // desc starts as 消息详情 only for type 1. Any type other than 1, 2 or 3 keeps the system icon
        // and label but gets 活动详情; for example, msgType 0 shows 系统消息 with 活动详情.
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
        // Arrow angles are -90 when expanded, 90 when collapsed without a link, and 0 when
        // collapsed with a link.
        if (expand) {
            holder.getView(R.id.arrow).setRotation(-90);
            arrowText = "收起";
        } else {
            if (noUrl) {
                holder.getView(R.id.arrow).setRotation(90);
            } else {
                holder.getView(R.id.arrow).setRotation(0);
            }
            arrowText = "展开";
        }

        holder.setText(R.id.read, readState);
        holder.setText(R.id.time, timeText);
        holder.setText(R.id.title, title);
        holder.setText(R.id.content, content);
        holder.setText(R.id.type, typeText);
        holder.setText(R.id.arrow_text, arrowText);
        holder.setText(R.id.desc, desc);
        holder.setTextColor(R.id.read, read);

        holder.setImageResource(R.id.icon, iconRes);
        holder.setGone(R.id.arrow_text, noUrl);
        holder.setGone(R.id.img, hasImg);

        ImageView img = holder.getView(R.id.img);
        Glide.with(img).load(imgUrl).into(img);

        TextView textView = holder.getView(R.id.content);
        // Collapsed rows show at most two lines of content; expanded rows show all of it.
        if (expand) {
            textView.setMaxLines(Integer.MAX_VALUE);
        } else {
            textView.setMaxLines(2);
        }
    }
}
