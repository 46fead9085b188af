package mn.ai.libcoremodel.base;

/**
 * Base of the models that view models get their data from.
 */
public class BaseModel {
}
