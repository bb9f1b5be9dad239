/*
 * Holds a single count, which is 0 until assigned.
 */
package app.model;

public class ProgressInfo {

    public int count;

    public int getCount() {
        return count;
    }

}
