/*
 * A text watcher that, after each edit, deletes from the EditText every character that matches a
 * regular expression and then trims whitespace at both ends. By default it keeps only characters
 * in the range U+4E00 to U+9FA5.
 */
package com.telsalix.app_bxy_common.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class RegexTextWatcher implements TextWatcher {

    public EditText editText;

    public String regex;
    public String defaultRegex = "[^\u4e00-\u9fa5]";

    public RegexTextWatcher(EditText editText){
        this.editText = editText;
        this.regex = defaultRegex;
    }


    public RegexTextWatcher(EditText editText, String regex){
        this.editText = editText;
        this.regex = regex;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String input = s.toString();
        String matches = removeMatches(regex, input);
        // Replacing the text fires this watcher again, so it is detached first and reattached
        // afterwards. It must be the watcher added to the same editText whose text is s.
        editText.removeTextChangedListener(this);

        s.replace(0, s.length(), matches.trim());
        editText.addTextChangedListener(this);
    }

    /**
     * 删除匹配规则的字符
     *
     * @param regex 规则
     * @param input 需要进行匹配的字符
     * @return 返回新字符串
     */
    public final String removeMatches(String regex, String input) {

        return input.replaceAll(regex, "");
    }
}
