/*
 * One query call: parameter values with their types in, a result of the requested type out.
 */
package org.seasar.cms.beantable;

import java.sql.SQLException;

public interface BeantableDao {

    Object execute(String query, Object[] params, Class<?>[] paramTypes,
        Class<?> returnType) throws SQLException;

}
