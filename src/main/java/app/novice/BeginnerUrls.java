package app.novice;

/**
 * 新手指南URL模块类
 */
public class BeginnerUrls {

    /**
     * 注册隐私协议
     */
    public static final String URL_REG_PRIVACY_AGREE = "http://m.portal.example/beginners/regPrivacyPagree.html";
    /**
     * 隐私协议
     */
    public static final String URL_PRIVACY_POLICY = "http://m.portal.example/beginners/privacyPolicy.html";
    /**
     * 服务协议
     */
    public static final String URL_SERVICE_TERMS = "http://m.portal.example/beginners/serviceMent.html";

    /**
     * 获取新手帮助
     */
    public static final String URL_HELP = "http://m.portal.example/beginners/help.html";
    /**
     * 新手指南
     */
    public static final String URL_NOVICE_GUIDE = "http://m.portal.example/beginners/noviceGuide.html";
    /**
     * 兑奖说明
     */
    public static final String URL_REDEMPTION = "http://m.portal.example/beginners/redemption.html";
    /**
     * 规则
     */
    public static final String URL_RULES = "http://m.portal.example/beginners/rules.html";
    /**
     * 关于我们
     */
    public static final String URL_ABOUT = "http://m.portal.example/beginners/about.html";
}
