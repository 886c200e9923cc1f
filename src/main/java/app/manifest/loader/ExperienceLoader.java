/*
 * Parses the string given to the builder as several manifest types in turn and keeps only the exam
 * manifest. Callers go through the nested builder, since the constructor is private. setPath
 * stores the string, and build passes it to that constructor. The constructor declares
 * ParsingFailedException, so a failed parse ends construction and no loader is returned.
 */
package app.manifest.loader;

import com.bratetra.lifemanifestlib.core.experience.ExamManifest;
import com.bratetra.lifemanifestlib.core.experience.ExperienceManifest;
import com.bratetra.lifemanifestlib.core.experience.ScenarioManifest;

import app.exception.ParsingFailedException;
import app.serialization.JsonMapper;
import app.serialization.Manifest;

public class ExperienceLoader {
    /**
     * Set once by the constructor and then only read through getExam.
     */
    private ExamManifest exam;

    public ExamManifest getExam() { return exam; }

    private ExperienceLoader(String experienceUrn) throws ParsingFailedException {

        Manifest.fromJson(experienceUrn);
        ExperienceManifest em = JsonMapper.getInstance().fromJson(experienceUrn, ExperienceManifest.class);
        ScenarioManifest sm = JsonMapper.getInstance().fromJson(experienceUrn, ScenarioManifest.class);
        // Parses the same string as an exam manifest, and this result is stored.
        exam = JsonMapper.getInstance().fromJson(experienceUrn, ExamManifest.class);

    }

    public static class ExperienceLoaderBuilder {
        private String path;

        /**
         * If setPath was never called, path is null and is passed to the constructor unchanged.
         */
        public ExperienceLoader build() throws ParsingFailedException {
            return new ExperienceLoader(path);
        }

        /**
         * Returns this builder so the call can be chained directly into build.
         */
        public ExperienceLoaderBuilder setPath(String path) {
            this.path = path;
            return this;
        }

    }
}
