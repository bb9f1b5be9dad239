// Stand-in for DanmakuFlameMaster's BiliDanmukuParser (master.flame.danmaku.danmaku.parser.android): reads bilibili
// danmaku XML, <d p="time(s),type,size,color,...">text</d>, into danmakus.
package master.flame.danmaku.danmaku.parser.android;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.util.IOUtils;

public class BiliDanmukuParser extends BaseDanmakuParser {
    @Override
    protected List<BaseDanmaku> parse() {
        List<BaseDanmaku> result = new ArrayList<>();
        Object data = mDataSource == null ? null : mDataSource.data();
        if (!(data instanceof InputStream)) {
            return result;
        }
        DanmakuContext context = mContext != null ? mContext : DanmakuContext.create();
        try {
            XmlPullParser xml = Xml.newPullParser();
            xml.setInput((InputStream) data, "UTF-8");
            for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event != XmlPullParser.START_TAG || !"d".equals(xml.getName())) {
                    continue;
                }
                String p = xml.getAttributeValue(null, "p");
                String[] values = p == null ? new String[0] : p.split(",");
                if (values.length < 4) {
                    continue;
                }
                BaseDanmaku item = context.mDanmakuFactory.createDanmaku(Integer.parseInt(values[1].trim()));
                if (item == null) {
                    continue;
                }
                item.setTime((long) (Float.parseFloat(values[0]) * 1000));
                // The size is kept as written in the XML, whereas DanmakuFlameMaster's parser
                // scales it by the display density.
                item.textSize = Float.parseFloat(values[2]);
                item.textColor = (int) (0xFF000000L | Long.parseLong(values[3].trim()));
                // Type 7 text is kept raw here, while the library's parser reads it as JSON for
                // positioned danmakus.
                item.text = xml.nextText();
                result.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly((InputStream) data);
        }
        return result;
    }
}
