package app.core.common.shared.support.internal;

/**
 * Where the deal screen gets its data.
 */
public class DealRepository {
    public static final String TAG = "DealRepository";
    /**
     * DealViewModel reads the preferences through this field.
     */
    public final DataManager dataManager;

    public DealRepository(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
