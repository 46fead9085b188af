/*
 * Holds the option lists returned by the dictionary request. Each of the four lists holds Type
 * entries with a name, an integer value and a remark; the class has no setters, so its fields are
 * filled only by deserialization, and a list absent from the response stays null.
 */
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

    public List<Type> getSpokenType() {
        return spokenType;
    }

    public List<Type> getTopicType() {
        return topicType;
    }

    public List<Type> getComplainType() {
        return complainType;
    }

    public static class Type {
        private String name;
        private int value;
        private String remark;

        public String getName() {
            return name;
        }

        public int getValue() {
            return value;
        }

        public String getRemark() {
            return remark;
        }
    }
}
