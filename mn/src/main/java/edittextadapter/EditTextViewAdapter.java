/*
 * Binds text input to a command, which gets the full current text after each edit.
 */
package edittextadapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import command.BindingCommand;

/**
 * Hands every change of the text to the command.
 */
public class EditTextViewAdapter {
    public static void addTextChanged(EditText editText, final BindingCommand<String> command) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The command gets the whole text, not the changed part; it is an empty string
                // once the field is cleared, and edits made by setText arrive too.
                if (command != null) {
                    command.execute(s.toString());
                }
            }
        });
    }
}
