/*
 * Turns a JSON array of concepts into Concept objects, and finds the one whose type is "DEFAULT".
 */
package mx.syrovel.android.webapi;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.webapi.domain.Concept;

import org.json.JSONArray;
import org.json.JSONObject;

@Singleton
public class ConceptService {

    @Inject
    public ConceptService( ) {
    }

    /**
     * Each element must have "id" and "type" strings; "category" is optional, and only its "id" is
     * copied. Any JSON error, or a null array, is rethrown wrapped in a RuntimeException, so no
     * partial list is returned.
     */
    public List<Concept> findAllFromJsonArray(JSONArray conceptsJsonArray) {
        try {

            List<Concept> concepts = new ArrayList<>();
            for (int i = 0;i < conceptsJsonArray.length(); i++) {
                JSONObject conceptObject = conceptsJsonArray.getJSONObject(i);
                Concept concept = new Concept();

                concept.setId(conceptObject.getString("id"));
                if (conceptObject.has("category")) {
                    concept.setCategoryId(conceptObject.getJSONObject("category").getString("id"));
                }
                concept.setType(conceptObject.getString("type"));
                concepts.add(concept);
            }

            return concepts;
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Returns the first concept typed "DEFAULT", or null when the list is empty or nothing
     * matches.
     */
    public Concept getDefault(List<Concept> conpceptList) {

        for (Concept concept : conpceptList) {
            if (concept.getType().equals("DEFAULT")) {
                return concept;
            }
        }

        return null;
    }
}
