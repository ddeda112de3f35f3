// Stand-in for LitePal (org.litepal): the query LitePal.where(...) returns; order/limit/offset then
// find, findFirst or count against the model's table.
package org.litepal;

import java.util.List;

public class FluentQuery {

    private final String[] conditions;
    private String orderBy;
    private Integer limit;
    private Integer offset;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    /** An ORDER BY clause, e.g. "begin desc". */
    public FluentQuery order(String column) {
        orderBy = column;
        return this;
    }

    public FluentQuery limit(int value) {
        limit = value;
        return this;
    }

    public FluentQuery offset(int value) {
        offset = value;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePal.query(modelClass, conditions, orderBy, limitClause(limit));
    }

    /** The first matching row in the given order, or null. */
    public <T> T findFirst(Class<T> modelClass) {
        List<T> rows = LitePal.query(modelClass, conditions, orderBy, limitClause(1));
        return rows.isEmpty() ? null : rows.get(0);
    }

    public int count(Class<?> modelClass) {
        return (int) LitePal.count(ModelTable.of(modelClass).name, conditions);
    }

    private String limitClause(Integer rows) {
        if (offset != null) return offset + "," + (rows != null ? rows : -1);
        return rows != null ? String.valueOf(rows) : null;
    }
}
