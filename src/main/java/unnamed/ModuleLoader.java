package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates the modules the application's manifest names: every {@code <meta-data>} entry whose
 * value is "ModuleDelegate" names, by its android:name, a ModuleDelegate class with a public
 * no-argument constructor.
 */
public final class ModuleLoader {
    private static final String MODULE_VALUE = "ModuleDelegate";

    private final Context context;

    public ModuleLoader(Context context) {
        this.context = context;
    }

    public List<ModuleDelegate> loadModules() {
        List<ModuleDelegate> modules = new ArrayList<>();
        Bundle metaData;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Can't read the manifest meta-data", e);
        }
        if (metaData == null) {
            return modules;
        }
        for (String name : metaData.keySet()) {
            // Other entries may hold numbers or booleans, so the value is compared untyped.
            if (MODULE_VALUE.equals(metaData.get(name))) {
                modules.add(newModule(name));
            }
        }
        return modules;
    }

    private static ModuleDelegate newModule(String className) {
        try {
            return (ModuleDelegate) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't create the module " + className, e);
        }
    }
}
