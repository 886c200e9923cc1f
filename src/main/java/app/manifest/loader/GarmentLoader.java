/*
 * Loads garment-related manifests from the string given to its builder and keeps the sensorized
 * garment manifest. The constructor first runs a generic JSON parse. It then calls each library
 * loader on that same string, one after another, and stores only the sensorized garment result.
 * Any of these steps may end construction with ParsingFailedException, and then no loader is
 * produced. The no-argument constructor is private and leaves garment null.
 */
package app.manifest.loader;

import com.bratetra.lifemanifestlib.core.ssn.OwnedGarmentManifest;
import com.bratetra.lifemanifestlib.core.ssn.SensorModelManifest;
import com.bratetra.lifemanifestlib.core.ssn.SensorOutputManifest;
import com.bratetra.lifemanifestlib.core.ssn.SensorTypeManifest;
import com.bratetra.lifemanifestlib.core.ssn.SensorizedGarmentManifest;

import app.exception.ParsingFailedException;
import app.serialization.Manifest;

import org.slf4j.LoggerFactory;

public class GarmentLoader {
    static {
        LoggerFactory.getLogger(GarmentLoader.class);
    }

    /**
     * Assigned only by the string constructor and exposed through getGarment.
     */
    private SensorizedGarmentManifest garment;

    public SensorizedGarmentManifest getGarment() { return garment; }

    private GarmentLoader() {
        
    }

    private GarmentLoader(String garmentUrn) throws ParsingFailedException {

        Manifest.fromJson(garmentUrn);
        OwnedGarmentManifest.load(garmentUrn);
        // This is the only loader result that is kept.
        garment = SensorizedGarmentManifest.load(garmentUrn);
        // NodeManifest is written with its full package name because it is not imported.
        com.bratetra.lifemanifestlib.core.ssn.NodeManifest.load(garmentUrn);
        SensorModelManifest.load(garmentUrn);
        SensorOutputManifest.load(garmentUrn);
        SensorTypeManifest.load(garmentUrn);
    }

    public static class GarmentLoaderBuilder {
        private String path;

        /**
         * path is null if setPath was not called, and it is passed on unchanged.
         */
        public GarmentLoader build() throws ParsingFailedException {
            return new GarmentLoader(path);
        }
        public GarmentLoaderBuilder setPath(String path) {
            this.path = path;
            return this;
        }
    }


}
