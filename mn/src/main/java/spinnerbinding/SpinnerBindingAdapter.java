/*
 * Binds a text list into a Spinner, using platform item layouts when no resource is given. It
 * preselects a value that appears in the list, and it forwards each choice's text to a command.
 */
package spinnerbinding;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.List;

import command.BindingCommand;

/**
 * Fills a Spinner with the given texts; choosing one hands its text to the command.
 * resource and dropDownResource 0 use the platform's plain item layouts.
 */
public class SpinnerBindingAdapter {
    public static void setItems(Spinner spinner, final List<String> items, Object selected, int resource, int dropDownResource,
                                final BindingCommand<String> onItemSelected) {
        // A null list leaves the spinner's adapter, selection and listener as they were.
        if (items == null) {
            return;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(spinner.getContext(),
                resource != 0 ? resource : android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(dropDownResource != 0 ? dropDownResource : android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // Matching uses equals. With duplicate texts, indexOf picks the first one, so later
        // duplicates are never preselected.
        if (selected != null && items.contains(selected)) {
            spinner.setSelection(items.indexOf(selected));
        }
        // The listener is set after setSelection. Spinner reports its current selection once laid
        // out, so the command can also receive the starting item.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (onItemSelected != null) {
                    // position indexes the same list given to the adapter, so it always maps to
                    // the shown text.
                    onItemSelected.execute(items.get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
