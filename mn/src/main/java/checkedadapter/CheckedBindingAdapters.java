/*
 * Binds a switch's checked state both ways: the value in, and each change out to a command.
 */
package checkedadapter;

import android.widget.CompoundButton;

import command.BindingCommand;

/**
 * Checked state of a switch, and the command that receives each change.
 */
public class CheckedBindingAdapters {
    public static void setChecked(CompoundButton button, boolean checked) {
        // Only calls setChecked when the state differs, so writing back the value just toggled
        // does nothing.
        if (button.isChecked() != checked) {
            button.setChecked(checked);
        }
    }

    public static void setOnCheckedChangeListener(CompoundButton button, final BindingCommand<Boolean> command) {
        // Replaces any earlier listener; changes made through setChecked reach the command too.
        button.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (command != null) {
                command.execute(isChecked);
            }
        });
    }
}
