// Stand-in for the Vungle SDK's DatabaseHelper.DBException (pk.DbException).
package pk;

public class DbException extends Exception {}
