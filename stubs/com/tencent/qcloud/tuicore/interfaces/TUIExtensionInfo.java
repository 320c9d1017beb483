// Stand-in for Tencent TUIKit (TUICore, not available): one extension (its icon, a resource id, and text).
package com.tencent.qcloud.tuicore.interfaces;

public class TUIExtensionInfo {
    private Object icon;
    private String text;

    public Object getIcon() { return icon; }

    public void setIcon(Object icon) { this.icon = icon; }

    public String getText() { return text; }

    public void setText(String text) { this.text = text; }
}
