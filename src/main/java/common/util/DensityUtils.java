package common.util;

import com.blankj.utilcode.util.SizeUtils;

/**
 * dp and sp to pixels with the system display metrics.
 */
public class DensityUtils {

    public static int dp2px(float dp) {
        return SizeUtils.dp2px(dp);
    }

    public static int sp2px(float sp) {
        return SizeUtils.sp2px(sp);
    }
}
