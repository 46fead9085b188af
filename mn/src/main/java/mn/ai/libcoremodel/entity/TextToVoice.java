/*
 * Builds a text-to-speech request with the text, an integer type and options for voice id and
 * output format. There are only setters, so the object is read through serialization, and any
 * option never set is sent as null or left out, depending on the serializer.
 */
package mn.ai.libcoremodel.entity;

/**
 * 文本转语音请求体
 */
public class TextToVoice {
    private String text;
    private int type;
    private OptionsBean options;

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setOptions(OptionsBean options) {
        this.options = options;
    }

    public static class OptionsBean {
        private String voice_id;
        private String output_format;

        public void setVoice_id(String voice_id) {
            this.voice_id = voice_id;
        }

        public void setOutput_format(String output_format) {
            this.output_format = output_format;
        }
    }
}
