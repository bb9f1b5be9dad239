/*
 * Feeds the auto-scrolling notice list from the layout's shared datas list. It reports an almost
 * unlimited item count and maps each adapter position back onto that list by remainder, so the
 * rows repeat in a loop. Each row shows the notice's HTML text and an icon drawable chosen through
 * GameProject from the notice's project id.
 */
package app.guess.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravoro.lydj.R;
import com.dravoro.lydj.config.GameProject;
import com.dravoro.lydj.http.resp.ScrollProfileInfoResp;
import com.dravoro.lydj.layout.AutoScrollProfitNoticLayout;

public class AutoScrollProfitAdapter extends RecyclerView.Adapter<AutoScrollProfitNoticLayout.Hodler> {
    public final AutoScrollProfitNoticLayout layout;

    public AutoScrollProfitAdapter(AutoScrollProfitNoticLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onBindViewHolder(@NonNull AutoScrollProfitNoticLayout.Hodler hodler, int position) {
        // Wraps the virtual position into the real list, e.g. with 3 notices position 7 gives
        // index 1.
        int p = position % layout.datas.size();

        ScrollProfileInfoResp resp = layout.datas.get(p);

        String htmlText = resp.getText();

        int color = GameProject.valueOf(resp.getProjectId()).getDrawableId();
        hodler.notiTv.setHtmlText(htmlText);
        hodler.iconIv.setImageResource(color);
    }

    /**
     * Returning 0 for an empty list keeps onBindViewHolder from running, where the remainder by a
     * size of zero would throw ArithmeticException.
     */
    @Override
    public int getItemCount() {
        // Practically endless so the notices can loop while scrolling
        return layout.datas.size() == 0 ? 0 : Integer.MAX_VALUE;
    }

    @NonNull
    @Override
    public AutoScrollProfitNoticLayout.Hodler onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(layout.getContext()).inflate(R.layout.item_profit_noti, viewGroup, false);

        AutoScrollProfitNoticLayout.Hodler hodler = layout.new Hodler(view);
        return hodler;
    }
}
