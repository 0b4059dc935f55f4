/*
 * Builds one date and time with GLADate and prints it as date, time and RFC 822 text. It then
 * parses the same day from a compact year-month-day string and prints it reversed with "-". Last
 * it prints whether both fall on one day, and an Oracle to_date parameter.
 */
import at.telbelor.gladate.GLADate;

import java.util.Date;

/**
 * Beispiel: baut und liest einige Datumswerte mit GLADate und gibt die Ergebnisse aus.
 */
public class GLADateExample
{
  public static void main( String[] args )
  {
    // The arguments run day, month, year, hour, minute, second, millisecond, as the tests show
    // with this same call.
    Date dValue = GLADate.setDateAndTime( 24, 3, 2006, 8, 5, 9, 7 ) ;

    System.out.println( "Date2String:        " + GLADate.Date2String( dValue ) ) ;
    System.out.println( "Time2String:        " + GLADate.Time2String( dValue ) ) ;
    System.out.println( "toRFC822String:     " + GLADate.toRFC822String( dValue ) ) ;

    Date dParsed = GLADate.String2Date( "20060324" ) ;
    System.out.println( "String2Date:        " + GLADate.Date2StringReverse( dParsed, "-" ) ) ;
    System.out.println( "isSameDay:          " + GLADate.isSameDay( dValue, dParsed ) ) ;
    System.out.println( "Oracle parameter:   " + GLADate.formatSQLDate2OracleParam( dValue, "dd.MM.yyyy", "DD.MM.YYYY" ) ) ;
  }
}
