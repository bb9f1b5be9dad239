/*
 * Binds each bet order to a row of the bet list: team names, game icon, stake, play method, chosen
 * team, odds and bet time, followed by a status section. The status branch comes from the
 * fragment's bet status rather than from the item, so every row in one list uses the same status
 * layout. A status outside 0, 1 and 2 leaves the earn, result and status views as a recycled row
 * last showed them.
 */
package app.listener2;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravoro.lydj.R;
import com.dravoro.lydj.config.GameProject;
import com.dravoro.lydj.fragment.MyBetFragment;
import com.dravoro.lydj.http.resp.OrderGuessingListResp;
import com.dravoro.lydj.layout.KeyValueUnitLayout;

import com.chad.library.adapter.base.BaseViewHolder;

public class MyBetAdapter extends BaseQuickAdapter<OrderGuessingListResp, BaseViewHolder> {
	public final MyBetFragment fragment;

	public MyBetAdapter(MyBetFragment fragment, int layoutResId) {
		super(layoutResId);
		this.fragment = fragment;
	}

	@Override public void convert(BaseViewHolder helper, OrderGuessingListResp item) {
		helper.setText(R.id.tv_left_team_name, item.getTeamA());
		helper.setText(R.id.tv_right_team_name, item.getTeamB());
		GameProject project = GameProject.fromGameId(item.getGameType());
		// An unknown game type gives null and leaves the icon untouched, so a recycled row can
		// keep an older icon.
		if (project != null) {
			ImageView gameImageView = helper.getView(R.id.iv_game);
			gameImageView.setImageResource(project.drawableId);
		}
		TextView betStatusTextView = helper.getView(R.id.tv_status);
		KeyValueUnitLayout betSizeLayout = helper.getView(R.id.view_bet_size);
		// The stake text is the string that MyBetFragment.addAmounts builds from the item's silver
		// bean and gold coin values.
		String silverBean = MyBetFragment.addAmounts(fragment, item.getSilverBean(), item.getGoldCoin());
		betSizeLayout.setData("投注", silverBean, "");
		KeyValueUnitLayout guessMethodLayout = helper.getView(R.id.view_play_method);
		guessMethodLayout.setData("玩法", null, item.getBetTitle());
		KeyValueUnitLayout guessTeamLayout = helper.getView(R.id.view_i_guess);
		guessTeamLayout.setData("我猜", null, item.getTeam());
		KeyValueUnitLayout guessRateLayout = helper.getView(R.id.view_bet_rate);
		guessRateLayout.setData("赔率", null, item.getOdds());
		KeyValueUnitLayout earnLayout = helper.getView(R.id.view_earn);
		KeyValueUnitLayout resultLayout = helper.getView(R.id.view_result);

		TextView guessTimeTextView = helper.getView(R.id.tv_guess_time);
		// An empty time leaves the text view unchanged. Otherwise the string is parsed as a long,
		// which throws NumberFormatException on non-numeric text, and is formatted by the
		// fragment's date format as epoch milliseconds.
		if (!TextUtils.isEmpty(item.getCreateTime())) {
			Long createTime = Long.valueOf(item.getCreateTime());
			guessTimeTextView.setText(String.format("竞猜时间  %s", MyBetFragment.getDateFormat(fragment).format(createTime)));
		}

		switch (MyBetFragment.getBetStatus(fragment)) {
			case 0://待开奖
				// Each branch sets the visibility of both layouts because rows are recycled and
				// would otherwise keep the previous branch's state.
				earnLayout.setVisibility(View.GONE);
				resultLayout.setVisibility(View.GONE);
				betStatusTextView.setTextColor(Color.parseColor("#3F6BFF"));
				betStatusTextView.setText("待开奖");
				break;
			case 1://已开奖
				earnLayout.setVisibility(View.VISIBLE);
				resultLayout.setVisibility(View.VISIBLE);
				resultLayout.setData("结果", null, "猜中");
				//如果不为空则展示,
				if (TextUtils.isEmpty(item.getProfitAmount())) {
					earnLayout.setData("获得", "0.00", "金豆");
				} else {
					earnLayout.setData("获得", item.getProfitAmount(), "金豆");
				}
				betStatusTextView.setTextColor(Color.parseColor("#F43B4D"));
				betStatusTextView.setText("已猜中");
				break;
			case 2://未猜中
				earnLayout.setVisibility(View.GONE);
				resultLayout.setVisibility(View.VISIBLE);
				resultLayout.setData("结果", null, "未猜中");
				betStatusTextView.setTextColor(Color.parseColor("#18133E"));
				betStatusTextView.setText("未猜中");
				break;
		}
	}
}
