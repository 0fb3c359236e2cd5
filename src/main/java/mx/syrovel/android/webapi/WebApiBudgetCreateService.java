/*
 * Sends a budget and its sub-budgets as a secured PUT to a replace endpoint keyed by the budget
 * id. send builds nested maps from a BudgetCreateDto (amount, category id, user id and a
 * subBudgets list) and passes them, together with a callback adapter, to WebApiRestPutService. The
 * adapter discards the reply body and only signals success; every failure kind is forwarded
 * unchanged.
 */
package mx.syrovel.android.webapi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.dtos.BudgetCreateDto;
import mx.syrovel.android.dtos.SubBudgetDto;
import mx.syrovel.android.webapi.interfaces.BudgetCreateResponse;
import mx.syrovel.android.webapi.interfaces.SendSecuredPutResponse;

import org.json.JSONObject;

@Singleton
public class WebApiBudgetCreateService {

    @Inject
    WebApiRestPutService webApiRestPutService;

    @Inject
    public WebApiBudgetCreateService() {}

    public void send(BudgetCreateDto budgetDto, final BudgetCreateResponse budgetCreateResponse) {
        // With no budget id the path segment is the literal text "undefined"; for example, a null
        // id gives /api/budgets/undefined/replace?deep=true.
        String endpoint = "/api/budgets/"
                + (budgetDto.getBudgetId() != null ? budgetDto.getBudgetId() : "undefined")
                + "/replace?deep=true";

        // Body shape: amount, category {id}, user {id} and subBudgets; key order in this HashMap
        // is not fixed.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("amount", budgetDto.getAmount());

        Map<String, Object> category = new HashMap<String, Object>();
        category.put("id", budgetDto.getCategoryId());

        params.put("category", category);

        Map<String, Object> user = new HashMap<String, Object>();
        user.put("id", budgetDto.getUserId());
        params.put("user", user);

        params.put("subBudgets", getSubBudgets(budgetDto));

        webApiRestPutService.sendSecuredPut(endpoint, params, getSendSecuredPutResponse(budgetCreateResponse));
    }

    private List<Map<String, Object>> getSubBudgets(BudgetCreateDto budgetDto) {
        List<Map<String, Object>> subBudgets = new ArrayList<Map<String, Object>>();
        // getSubBudgets() must return a non-null list, since the for-each loop dereferences it. An
        // empty list produces an empty subBudgets array.
        for (SubBudgetDto subBudgetDto : budgetDto.getSubBudgets()) {

            // LinkedHashMap keeps amount, category and name in insertion order for each entry,
            // unlike the HashMaps used for the outer body.
            Map<String, Object> subBudget = new LinkedHashMap<String, Object>();
            subBudget.put("amount", subBudgetDto.getAmount());

            Map<String, Object> category = new HashMap<String, Object>();
            category.put("id", subBudgetDto.getCategoryId());
            subBudget.put("category", category);

            subBudget.put("name", subBudgetDto.getName());

            subBudgets.add(subBudget);
        }
        return subBudgets;
    }

    private SendSecuredPutResponse getSendSecuredPutResponse(final BudgetCreateResponse budgetCreateResponse) {
        return new SendSecuredPutResponse() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // The response body is ignored; the caller learns only that the PUT succeeded.
                budgetCreateResponse.onSuccess();
            }

            @Override
            public void onError(Exception e) {
                budgetCreateResponse.onError(e);
            }

            @Override
            public void onNoConnectionError() {
                budgetCreateResponse.onNoConnectionError();
            }

            @Override
            public void onTimeoutError() {
                budgetCreateResponse.onTimeoutError();
            }

            @Override
            public void onCertificateNotTrustedError() {
                budgetCreateResponse.onCertificateNotTrustedError();
            }
        };
    }
}
