package at.telbelor.strings;

/**
 * Hilfsfunktionen fuer Strings. Es gibt eine gemeinsame Instanz, die ueber getHandle geholt wird.
 */
public class StringUtil
{

  private static final StringUtil handle = new StringUtil() ;

  /**
   * liefert die gemeinsame Instanz
   * @return die Instanz
   */
  public static StringUtil getHandle()
  {
    return( handle ) ;
  }

  /**
   * liefert die Zahl als String mit mindestens zwei Stellen, links mit '0' aufgefuellt
   * @param iValue die Zahl
   * @return z.B. "05" fuer 5, "2006" fuer 2006
   */
  public String makeTwoChars( int iValue )
  {
    return( makeChars( iValue, 2 ) ) ;
  }

  /**
   * liefert die Zahl als String mit mindestens drei Stellen, links mit '0' aufgefuellt
   * @param iValue die Zahl
   * @return z.B. "007" fuer 7, "123" fuer 123
   */
  public String makeThreeChars( int iValue )
  {
    return( makeChars( iValue, 3 ) ) ;
  }

  private String makeChars( int iValue, int iLength )
  {
    StringBuffer sbRet = new StringBuffer( String.valueOf( iValue ) ) ;

    while ( sbRet.length() < iLength ) {
      sbRet.insert( 0, '0' ) ;
    }
    return( sbRet.toString() ) ;
  }
}
