package ir.meldanor.filing.data
