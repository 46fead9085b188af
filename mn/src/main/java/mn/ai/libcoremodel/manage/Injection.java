package mn.ai.libcoremodel.manage;

import mn.ai.libcoremodel.data.source.DataRepository;
import mn.ai.libcoremodel.data.source.db.DbSourceImpl;

/**
 * Supplies the repository the view models are built with.
 */
public class Injection {
    public static DataRepository provideDataRepository() {
        return DataRepository.getInstance(DbSourceImpl.getInstance());
    }
}
