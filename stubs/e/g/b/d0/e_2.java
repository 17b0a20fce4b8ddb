// Stand-in for Remote Config's setConfigSettingsAsync work under its shortened name e.g.b.d0.e_2: a Callable that
// stores the settings in the config.
package e.g.b.d0;

import java.util.concurrent.Callable;

public class e_2 implements Callable<Void> {
    private final g config;
    private final l_2 settings;

    public e_2(g config, l_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.setConfigSettings(settings);
        return null;
    }
}
