/*
 * Groups the home and away team lists. The lists are stored as given rather than copied, so later
 * changes to them show through the getters.
 */
package app.model;

import com.dravoro.lydj.http.resp.TeamResp;

import java.util.List;

public class TeamPair {

    public List<TeamResp> homeTeams;

    public List<TeamResp> awayTeams;

    public TeamPair(List<TeamResp> homeTeams, List<TeamResp> awayTeams) {
        this.homeTeams = homeTeams;
        this.awayTeams = awayTeams;
    }

    public List<TeamResp> getHomeTeams() {
        return homeTeams;
    }

    public List<TeamResp> getAwayTeams() {
        return awayTeams;
    }
}
