package mn.ai.libcoremodel.entity;

import java.util.List;

/**
 * 字典数据，按请求的类型名返回对应列表
 */
public class DictData {
    private List<Type> voiceType;
    private List<Type> spokenType;
    private List<Type> topicType;
    private List<Type> complainType;

    public List<Type> getVoiceType() {
        return voiceType;
    }

    public void setVoiceType(List<Type> voiceType) {
        this.voiceType = voiceType;
    }

    public List<Type> getSpokenType() {
        return spokenType;
    }

    public void setSpokenType(List<Type> spokenType) {
        this.spokenType = spokenType;
    }

    public List<Type> getTopicType() {
        return topicType;
    }

    public void setTopicType(List<Type> topicType) {
        this.topicType = topicType;
    }

    public List<Type> getComplainType() {
        return complainType;
    }

    public void setComplainType(List<Type> complainType) {
        this.complainType = complainType;
    }

    public static class Type {
        private String name;
        private int value;
        private String remark;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
