/*
 * Holds the top-level settings as one object of nullable sections and converts it to and from JSON
 * with Jackson. fromJson builds an instance from text, the Builder assembles one in code, and
 * getJsonConfig writes it back, skipping null sections, with getByteSize measuring that text. Each
 * call creates its own ObjectMapper, so no mapper state is shared between calls.
 */
package app.config;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import app.config.section.AutoStartConfig;
import app.config.section.AutoUploadConfig;
import app.config.section.CloudConfig;
import app.config.section.DataLakeConfig;
import app.config.section.ExamAutostartConfig;
import app.config.section.LogForwardConfig;
import app.config.section.LogForwardJumpConfig;
import app.config.section.MiscConfig;
import app.config.section.MultisessionDurationConfig;
import app.config.section.NetworkConfig;
import app.config.section.NightModeConfig;
import app.config.section.UploadConfig;
import app.config.section.WifiApConfig;

/**
 * Main  configuration
 */
public class AppConfig {
    /**
     * Keys come from these annotations, not the field names: for example a JSON key autoStart
     * fills autostartConfig. A key missing from the input leaves its field null.
     */
    @JsonProperty(value = "upload")
    public UploadConfig uploadConfig;
    @JsonProperty(value = "logForward")
    public LogForwardConfig logForwardConfig;
    @JsonProperty(value = "logForwardJump")
    public LogForwardJumpConfig logForwardJumpConfig;
    @JsonProperty(value = "cloud")
    public CloudConfig cloudConfig;
    @JsonProperty(value = "autoStart")
    public AutoStartConfig autostartConfig;
    @JsonProperty(value = "wifiAp")
    public WifiApConfig wifiApConfig;
    @JsonProperty(value = "autouploadConfig")
    public AutoUploadConfig autouploadConfig;
    @JsonProperty(value = "misc")
    public MiscConfig miscConfig;
    @JsonProperty("examAutostart")
    public ExamAutostartConfig examAutostartConfig;
    @JsonProperty("multisessionDurationConfig")
    public MultisessionDurationConfig multisessionDurationConfig;
    @JsonProperty("dataLake")
    public DataLakeConfig dataLakeConfig;
    @JsonProperty("nightModeConfig")
    public NightModeConfig nightModeConfig;
    @JsonProperty("network")
    public NetworkConfig networkConfig;
    /**
     * Boxed, so it stays null when the key is absent and is then left out on write.
     */
    @JsonProperty("alwaysStreaming")
    public Boolean alwaysStreaming;

    public static class Builder {
        private UploadConfig uploadConfig;
        private LogForwardConfig logForwardConfig;
        private LogForwardJumpConfig logForwardJumpConfig;
        private CloudConfig cloudConfig;
        private AutoStartConfig autostartConfig;
        private WifiApConfig wifiApConfig;
        private MiscConfig miscConfig;
        private AutoUploadConfig autouploadConfig;
        private ExamAutostartConfig examAutostartConfig;
        private MultisessionDurationConfig multisessionDurationConfig;
        private DataLakeConfig dataLakeConfig;
        private NightModeConfig nightModeConfig;
        private Boolean alwaysStreaming;
        public NetworkConfig networkConfig;

        /**
         * Copies each builder field into a fresh AppConfig, so a section that was never set stays
         * null and is dropped from getJsonConfig output.
         */
        public AppConfig build() {
            AppConfig appConfig = new AppConfig();
            appConfig.uploadConfig = this.uploadConfig;
            appConfig.logForwardConfig = this.logForwardConfig;
            appConfig.logForwardJumpConfig = this.logForwardJumpConfig;
            appConfig.cloudConfig = this.cloudConfig;
            appConfig.autostartConfig = this.autostartConfig;
            appConfig.wifiApConfig = this.wifiApConfig;
            appConfig.miscConfig = this.miscConfig;
            appConfig.autouploadConfig = this.autouploadConfig;
            appConfig.examAutostartConfig = this.examAutostartConfig;
            appConfig.multisessionDurationConfig = this.multisessionDurationConfig;
            appConfig.dataLakeConfig = this.dataLakeConfig;
            appConfig.nightModeConfig = this.nightModeConfig;
            appConfig.networkConfig = networkConfig;
            appConfig.alwaysStreaming = alwaysStreaming;
            return appConfig;
        }

        public AppConfig.Builder setNightModeConfig(NightModeConfig nightModeConfig) {
            this.nightModeConfig = nightModeConfig;
            return this;
        }
    }

    ;

    /**
     * Unknown keys are ignored because FAIL_ON_UNKNOWN_PROPERTIES is off, so input with extra
     * sections still parses. Malformed JSON, or a value that does not fit a field's type, throws
     * JsonProcessingException. Section classes have only private or protected no-argument
     * constructors, which Jackson calls before filling the annotated private fields.
     */
    public static AppConfig fromJson(String json) throws JsonProcessingException {
        ObjectMapper mapper = new ObjectMapper();
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return mapper.readValue(json, AppConfig.class);
    }

    /**
     * JsonIgnore stops Jackson from treating this getter as a byteSize property, which would make
     * writing the object call getJsonConfig from inside itself.
     */
    @JsonIgnore
    public int getByteSize() {
        // Counts bytes in the platform default charset, so non-ASCII text can make this larger
        // than the string length. An instance with all fields null writes {} and gives 2, and a
        // failed write gives 0.
        return getJsonConfig().getBytes().length;
    }

    @JsonIgnore
    public String getJsonConfig() {
        try {
            ObjectMapper mapper = new ObjectMapper();
            mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
            return mapper.writeValueAsString(this);
        } catch (Exception e) {
            return "";
        }
    }

    ;
}
