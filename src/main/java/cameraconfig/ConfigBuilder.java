/* Builds a use case's options; kind 3 is the Preview builder (target class and a unique name). */
package cameraconfig;

import cameracore.Preview;

import cameraimpl.OptionsBundle;

import java.util.UUID;

public class ConfigBuilder {

    public final OptionsBundle mutableConfig = new OptionsBundle();

    public ConfigBuilder(int kind) {
        if (kind == 3) {
            mutableConfig.options.put("camerax.core.target.class", Preview.class);
            mutableConfig.options.put("camerax.core.target.name", "Preview-" + UUID.randomUUID());
        }
    }
}
