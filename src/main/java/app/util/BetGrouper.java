package app.util;

import com.dravoro.lydj.http.resp.GuessResp;

import app.adapter.GuessAdapter;
import app.model.FilterData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups a match's bets into the odds panel's data. Each bet's num names a tab ("0" is the whole
 * match "全场", "1" gives "第一局" and so on), and tabs keep the order the bets come in, so callers
 * sort by num first. Under its tab a bet is one row: the bet title above its options in a grid.
 */
public class BetGrouper {

    public static FilterData group(List<GuessResp.Bet> bets) {
        List<String> keywords = new ArrayList<>();
        Map<String, List<GuessAdapter.GuessItem>> groupedItems = new LinkedHashMap<>();
        if (bets != null) {
            for (GuessResp.Bet bet : bets) {
                String keyword = getKeyword(bet.getNum());
                List<GuessAdapter.GuessItem> rows = groupedItems.get(keyword);
                if (rows == null) {
                    rows = new ArrayList<>();
                    groupedItems.put(keyword, rows);
                    keywords.add(keyword);
                }
                GuessAdapter.MultiGuessItem row = new GuessAdapter.MultiGuessItem();
                row.data = toGroup(bet);
                rows.add(row);
            }
        }
        FilterData filterData = new FilterData();
        filterData.setKeywords(keywords);
        filterData.setGroupedItems(groupedItems);
        return filterData;
    }

    private static String getKeyword(String num) {
        return "0".equals(num) ? "全场" : "第" + FormatUtil.toChineseNumeral(num) + "局";
    }

    /**
     * key is the bet title and title the bet id. Each option keeps its place as id, so the first
     * option (even id) is team A's side and the second team B's.
     */
    private static FilterData.FilterGroup toGroup(GuessResp.Bet bet) {
        FilterData.FilterGroup group = new FilterData.FilterGroup();
        group.key = bet.getBetTitle();
        group.title = bet.getBetId();
        group.items = new ArrayList<>();
        if (bet.getItems() != null) {
            for (int i = 0; i < bet.getItems().size(); i++) {
                GuessResp.Item item = bet.getItems().get(i);
                FilterData.FilterItem filterItem = new FilterData.FilterItem();
                filterItem.id = i;
                filterItem.name = item.getOdds();
                filterItem.hint = item.getOddsName();
                filterItem.code = item.getGuessNum();
                filterItem.label = item.getBetNum();
                filterItem.value = item.getBetType();
                filterItem.icon = item.getGroupValue();
                filterItem.url = item.getGroupFlag();
                filterItem.extra = bet.getRiskLevel();
                // Odds that are not open ("1") are closed: the option shows locked and takes no bet.
                filterItem.selected = !"1".equals(item.getOddsStatus());
                group.items.add(filterItem);
            }
        }
        return group;
    }
}
