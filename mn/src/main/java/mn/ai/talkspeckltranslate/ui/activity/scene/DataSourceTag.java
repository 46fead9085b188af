/*
 * Empty abstract class with no members, used here only by name.
 */
package mn.ai.talkspeckltranslate.ui.activity.scene;

public abstract class DataSourceTag {
}
