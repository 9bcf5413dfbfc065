package net.solbeno.snakk.api.response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import net.solbeno.snakk.api.config.json.TypeDefinition;
import net.solbeno.snakk.search.Suggestion;

/**
 * Search suggestion response: the keyword lists sit under keys of the JSON that have no declared
 * field. initSuggestions must run before getSearchSuggestions, because it creates the list that
 * getter reads.
 */
public class SearchSuggestionApiResponse  extends BaseJsonApiResponse{

    protected List<String> suggestions;

    protected Comparator<Map<String, String>> mapComparator = new Comparator<Map<String, String>>() {

        @Override
        public int compare(Map<String, String> lhs, Map<String, String> rhs) {
            // Each hits value must be a numeric string; a missing or non-numeric value throws
            // NumberFormatException.
            Integer leftHits = Integer.parseInt(lhs.get("hits"));
            Integer rightHits = Integer.parseInt(rhs.get("hits"));
            return leftHits.compareTo(rightHits);
        }
    };

    public void initSuggestions(TypeDefinition contentType) {
    	suggestions = new ArrayList<String>();
    	
    	List<Map<String, String>> kwList = new LinkedList<Map<String,String>>();

    	// The key is the content type id as a string, for example id 1 reads key "1". If it is
    	// missing or not a list, suggestions stays empty.
    	Object suggestionsList = getUnknownKeys().get(Integer.toString(contentType.getId()));

    	if(suggestionsList instanceof List) {
    		for (Map<String, String> wall : (List<Map<String, String>>)suggestionsList) {
    			kwList.add(wall);
    			// Keywords keep the order the server sent them in.
    			suggestions.add(wall.get("keyword"));
    		}
    	}
        // reverseOrder gives highest hits first, so an entry with 12 comes before one with 5.
        Collections.sort(kwList, Collections.reverseOrder(mapComparator));
    }

    public List<Suggestion> getSearchSuggestions() {

        List<Suggestion> result = new ArrayList<Suggestion>();

        for (String suggest : suggestions) {
        	result.add(new Suggestion(suggest));
        }

        return result;
    }
}
