// Stand-in for Qiyu Unicorn UICustomization (com.qiyukf.unicorn.api): the chat UI settings the app sets.
package com.qiyukf.unicorn.api;

public class UICustomization {
    /** Uri of the user's avatar */
    public String rightAvatar;
}
