// Stand-in for an XML-to-JSON converter library (not on Maven Central), under the name the app gives
// it: new RequestBuilder.StringSource(xml).build() turns XML into JSON. An element becomes an object
// of its attributes (string values) and children; a child tag that repeats becomes an array, a single
// one an object; text inside an element with attributes or children goes under "content".
package converter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.StringReader;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ArrayList;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

public class RequestBuilder {
    private final JSONObject json;

    private RequestBuilder(JSONObject json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json.toString();
    }

    public String toFormattedString() {
        try {
            return json.toString(2);
        } catch (JSONException e) {
            return json.toString();
        }
    }

    public static class StringSource {
        private final String xml;

        public StringSource(String xml) {
            this.xml = xml;
        }

        public RequestBuilder build() {
            JSONObject root = new JSONObject();
            try {
                Element element = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                        .parse(new InputSource(new StringReader(xml))).getDocumentElement();
                root.put(element.getTagName(), convert(element));
            } catch (Exception e) {
                // Not well-formed XML: the result is an empty object.
            }
            return new RequestBuilder(root);
        }

        private static Object convert(Element element) throws JSONException {
            JSONObject object = new JSONObject();
            NamedNodeMap attributes = element.getAttributes();
            for (int i = 0; i < attributes.getLength(); i++) {
                Node attribute = attributes.item(i);
                object.put(attribute.getNodeName(), attribute.getNodeValue());
            }
            Map<String, List<Object>> children = new LinkedHashMap<>();
            StringBuilder text = new StringBuilder();
            NodeList nodes = element.getChildNodes();
            for (int i = 0; i < nodes.getLength(); i++) {
                Node node = nodes.item(i);
                if (node instanceof Element) {
                    Element child = (Element) node;
                    List<Object> list = children.get(child.getTagName());
                    if (list == null) {
                        list = new ArrayList<>();
                        children.put(child.getTagName(), list);
                    }
                    list.add(convert(child));
                } else if (node.getNodeType() == Node.TEXT_NODE || node.getNodeType() == Node.CDATA_SECTION_NODE) {
                    text.append(node.getNodeValue());
                }
            }
            String content = text.toString().trim();
            if (object.length() == 0 && children.isEmpty()) {
                return content;
            }
            if (!content.isEmpty()) {
                object.put("content", content);
            }
            for (Map.Entry<String, List<Object>> entry : children.entrySet()) {
                List<Object> list = entry.getValue();
                object.put(entry.getKey(), list.size() == 1 ? list.get(0) : new JSONArray(list));
            }
            return object;
        }
    }
}
