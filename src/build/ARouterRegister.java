import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javassist.ClassPool;
import javassist.CtClass;

/**
 * Build step doing what ARouter's arouter-register Gradle plugin does: LogisticsCenter.loadRouterMap() gets a
 * register("...") call for every ARouter$$Root$$*, ARouter$$Providers$$* and ARouter$$Interceptors$$* class in
 * the class directory (the app's generated ones and arouter-api's own), so LogisticsCenter.init() never scans
 * dex files, which it cannot do under Robolectric. Usage: java -cp javassist.jar ARouterRegister.java target/classes
 */
public class ARouterRegister {
    public static void main(String[] args) throws Exception {
        String calls;
        try (Stream<Path> files = Files.list(Path.of(args[0], "com/alibaba/android/arouter/routes"))) {
            calls = files.map(f -> f.getFileName().toString())
                    .filter(n -> n.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$\\w+\\.class"))
                    .map(n -> "register(\"com.alibaba.android.arouter.routes." + n.replace(".class", "") + "\");")
                    .sorted().collect(Collectors.joining());
        }
        ClassPool pool = new ClassPool(true);
        pool.appendClassPath(args[0]);
        CtClass center = pool.get("com.alibaba.android.arouter.core.LogisticsCenter");
        center.getDeclaredMethod("loadRouterMap").insertAfter(calls);
        center.writeFile(args[0]);
        System.out.println("ARouterRegister: " + calls);
    }
}
