/*
 * Binds each player into a row showing the country name, the player name and the player's photo,
 * which Glide fetches into the icon view.
 */
package app.guess.ui;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravoro.lydj.R;
import com.dravoro.lydj.http.resp.AnalyseResp;
import com.dravoro.lydj.layout.GuessAnalyseLayout;

import java.util.List;

import com.chad.library.adapter.base.BaseViewHolder;

public class GuessAnalysePlayerAltAdapter extends BaseQuickAdapter<AnalyseResp.Player, BaseViewHolder> {
    public final GuessAnalyseLayout layout;

    public GuessAnalysePlayerAltAdapter(GuessAnalyseLayout l, int resId, List<AnalyseResp.Player> datas) {
        super(resId, datas);
        this.layout = l;
    }

    @Override
    public void convert(BaseViewHolder h, AnalyseResp.Player d) {
        String countryIcon = d.getPhoto();
        String country = d.getCountryName();
        String name = d.getName();
        h.setText(R.id.country, country);
        h.setText(R.id.name, name);
        ImageView iconIv = h.getView(R.id.icon);
        // Glide loads asynchronously and replaces any pending request on this view, so a reused
        // row ends up with the current player's photo.
        Glide.with(iconIv).load(countryIcon).into(iconIv);
    }
}
