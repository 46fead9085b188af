/*
 * Item view model base whose constructor passes null as the owning view model.
 */
package app.detail;

import mn.ai.libcoremodel.base.MultiItemViewModel;

public abstract class AbstractItemViewModel extends MultiItemViewModel {
    protected AbstractItemViewModel() {
        super(null);
    }
}
