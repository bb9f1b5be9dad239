/*
 * Mutable holder pairing a title string with an analysis response, exposed both as public fields
 * and through getters and setters.
 */
package app.model;

import com.dravoro.lydj.http.resp.AnalyseResp;

public class AnalyseHolder {

    public String title;
    public AnalyseResp analyse;

    public String getTitle() {
        return title;
    }

    public AnalyseResp getAnalyse() {
        return analyse;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAnalyse(AnalyseResp analyse) {
        this.analyse = analyse;
    }
}
