/*
 * Parses a node manifest from JSON and keeps its "nodes" list alongside a map keyed by each node's
 * short address. load logs any exception thrown while parsing and rethrows it as
 * ParsingFailedException. The map is filled only as a side effect of setNodes, starting from the
 * empty map made by the no-argument constructor.
 */
package com.bratetra.lifemanifestlib.core.ssn;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.bratetra.lifemanifestlib.model.ssn.Node;

import app.exception.ParsingFailedException;
import app.serialization.JsonMapper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NodeManifest {
    private final static Logger logger = LoggerFactory.getLogger(NodeManifest.class);

    private List<Node> nodeList;
    private HashMap<Short, Node> nodeMap;

    public static NodeManifest load(String manifest) throws ParsingFailedException {
        try {
            return JsonMapper.getInstance().fromJson(manifest, NodeManifest.class);
        } catch (Exception e) {
            logger.error("Unable to load nodeManifest", e);
            throw new ParsingFailedException("NodeManifest load");
        }
    }

    public NodeManifest() {
        this.nodeList = Collections.emptyList();
        this.nodeMap = new HashMap<>();
    }

    @JsonGetter("nodes")
    public List<Node> getNodes() {
        return nodeList;
    }

    @JsonSetter(value = "nodes", nulls = Nulls.AS_EMPTY)
    public void setNodes(List<Node> nodes) {
        this.nodeList = nodes;
        // Keyed by address: when two nodes share an address, the later one replaces the earlier in
        // the map while the list keeps both. A direct Java call with null throws
        // NullPointerException here, because only Jackson turns a JSON null into an empty list.
        for (Node i : this.nodeList) {
            this.nodeMap.put(i.getAddress(), i);
        }
    }
}
